package com.braralio.kidnappersimulator;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Interstitial opened callback for the main screen. It takes no action when the ad opens.
 */
class MainAdOpenedListener implements OnAdOpened {
    final KESTRON_MainActivity mainActivity;

    MainAdOpenedListener(KESTRON_MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void adOpened() {
    }
}
