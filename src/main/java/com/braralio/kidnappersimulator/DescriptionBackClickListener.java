package com.braralio.kidnappersimulator;

import android.view.View;

/**
 * Goes back, as the Back key does; that also stops the speech.
 */
class DescriptionBackClickListener implements View.OnClickListener {
    final KESTRON_DescriptionActivity activity;

    DescriptionBackClickListener(KESTRON_DescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
