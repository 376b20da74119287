package com.braralio.kidnappersimulator;

import com.appnext.core.callbacks.OnAdClosed;

/**
 * Interstitial closed callback for the main screen. It takes no action when the ad closes.
 */
class MainAdClosedListener implements OnAdClosed {
    final KESTRON_MainActivity mainActivity;

    MainAdClosedListener(KESTRON_MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdClosed() {
    }
}
