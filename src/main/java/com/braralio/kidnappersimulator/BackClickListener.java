package com.braralio.kidnappersimulator;

import android.view.View;

/**
 * Goes back, as the Back key does.
 */
class BackClickListener implements View.OnClickListener {
    final SecondActivity activity;

    BackClickListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
