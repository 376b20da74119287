/*
 * Click handler that passes the description TextView's current text to the activity's TextToSpeech
 * engine.
 */
package com.braralio.kidnappersimulator;

import android.speech.tts.TextToSpeech;
import android.view.View;

/**
 * Reads the shown description aloud, replacing anything still being spoken.
 */
class SpeakClickListener implements View.OnClickListener {
    final KESTRON_DescriptionActivity activity;

    SpeakClickListener(KESTRON_DescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // QUEUE_FLUSH drops pending utterances first; the two nulls pass no parameters and no
        // utterance id.
        activity.textToSpeech.speak(activity.descriptionText.getText(), TextToSpeech.QUEUE_FLUSH, null, null);
    }
}
