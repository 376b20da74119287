/*
 * Click handler that builds an ACTION_SEND intent with a plain-text store link for this package
 * and starts it from KESTRON_MainActivity.
 */
package com.braralio.kidnappersimulator;

import android.content.Intent;
import android.view.View;

/**
 * Shares a text with this app's store link.
 */
class MainShareClickListener implements View.OnClickListener {
    final KESTRON_MainActivity mainActivity;

    MainShareClickListener(KESTRON_MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The https link rather than market: lets any receiving app open it; no chooser wraps the
        // intent.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.mainActivity.getPackageName());
        this.mainActivity.startActivity(intent);
    }
}
