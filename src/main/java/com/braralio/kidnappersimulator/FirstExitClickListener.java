/*
 * Click handler that calls finishAffinity on FirstActivity, so it and the activities below it with
 * the same affinity finish.
 */
package com.braralio.kidnappersimulator;

import android.view.View;

/**
 * Closes every screen of the app.
 */
class FirstExitClickListener implements View.OnClickListener {
    final FirstActivity activity;

    FirstExitClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
