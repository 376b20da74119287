/*
 * Click handler that calls finishAffinity on SecondActivity, finishing it and the activities
 * beneath it that share its affinity.
 */
package com.braralio.kidnappersimulator;

import android.view.View;

/**
 * Closes every screen of the app.
 */
class ExitClickListener implements View.OnClickListener {
    final SecondActivity activity;

    ExitClickListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
