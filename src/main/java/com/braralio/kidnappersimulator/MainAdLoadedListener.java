package com.braralio.kidnappersimulator;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Interstitial loaded callback for the main screen. It takes no action when an ad loads.
 */
class MainAdLoadedListener implements OnAdLoaded {
    final KESTRON_MainActivity mainActivity;

    MainAdLoadedListener(KESTRON_MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void adLoaded(String bannerId, AppnextAdCreativeType adCreativeType) {
    }
}
