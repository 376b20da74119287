/*
 * Receives the TextToSpeech init result for the description screen and sets US English on the
 * activity's engine.
 */
package com.braralio.kidnappersimulator;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class SpeechInitListener implements TextToSpeech.OnInitListener {
    final KESTRON_DescriptionActivity activity;

    SpeechInitListener(KESTRON_DescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // Any status other than ERROR, including SUCCESS, leads to the setLanguage call.
        if (status != TextToSpeech.ERROR) {
            activity.textToSpeech.setLanguage(Locale.US);
        }
    }
}
