package com.braralio.kidnappersimulator;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store page, so the user can rate it.
 */
class MainRateClickListener implements View.OnClickListener {
    final KESTRON_MainActivity mainActivity;

    MainRateClickListener(KESTRON_MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        this.mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.mainActivity.getPackageName())));
    }
}
