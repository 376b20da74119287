/*
 * Click handler in FirstActivity that opens SecondActivity and then shows an ad, reading the
 * activity's interstitialAd field at the moment of the click.
 */
package com.braralio.kidnappersimulator;

import android.content.Intent;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class SecondNavListener implements View.OnClickListener {
    final FirstActivity activity;

    SecondNavListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The loaded Appnext interstitial is shown when there is one, and a StartApp ad otherwise,
        // so every tap requests an ad from one of the two.
        if (activity.interstitialAd.isAdLoaded()) {
            activity.startActivity(new Intent(activity, SecondActivity.class));
            activity.interstitialAd.showAd();
        } else {
            activity.startActivity(new Intent(activity, SecondActivity.class));
            StartAppAd.showAd(activity);
        }
    }
}
