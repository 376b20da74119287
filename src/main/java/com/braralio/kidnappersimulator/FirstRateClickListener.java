package com.braralio.kidnappersimulator;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store page, so the user can rate it.
 */
class FirstRateClickListener implements View.OnClickListener {
    final FirstActivity activity;

    FirstRateClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
