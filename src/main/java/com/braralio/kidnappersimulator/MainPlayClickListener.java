/*
 * Opens the tip list when start is tapped and shows one interstitial: the Appnext one if it has
 * already loaded, otherwise a StartApp ad.
 */
package com.braralio.kidnappersimulator;

import android.content.Intent;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class MainPlayClickListener implements View.OnClickListener {
    final KESTRON_MainActivity mainActivity;

    MainPlayClickListener(KESTRON_MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // Both branches start the tip screen first; the return keeps a loaded Appnext ad from
        // being followed by a StartApp ad.
        if (this.mainActivity.interstitialAd.isAdLoaded()) {
            this.mainActivity.startActivity(new Intent(this.mainActivity.context, KESTRON_SelectTipActivity.class));
            this.mainActivity.interstitialAd.showAd();
            return;
        }
        this.mainActivity.startActivity(new Intent(this.mainActivity.context, KESTRON_SelectTipActivity.class));
        StartAppAd.showAd(this.mainActivity.context);
    }
}
