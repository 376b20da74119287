/*
 * Click handler that starts an ACTION_VIEW intent for MyApplication.privacyPolicyUrl from
 * KESTRON_MainActivity.
 */
package com.braralio.kidnappersimulator;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the privacy policy page.
 */
class MainPrivacyClickListener implements View.OnClickListener {
    final KESTRON_MainActivity mainActivity;

    MainPrivacyClickListener(KESTRON_MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // The static URL is read at click time, so a change to it before the click is picked up.
        this.mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyApplication.privacyPolicyUrl)));
    }
}
