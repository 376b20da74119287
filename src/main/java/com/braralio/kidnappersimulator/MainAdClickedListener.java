package com.braralio.kidnappersimulator;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Interstitial clicked callback for the main screen. It takes no action when the ad is clicked.
 */
class MainAdClickedListener implements OnAdClicked {
    final KESTRON_MainActivity mainActivity;

    MainAdClickedListener(KESTRON_MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void adClicked() {
    }
}
