/*
 * Receives load and show errors from the main screen's Appnext interstitial and ignores them,
 * since the handler is empty.
 */
package com.braralio.kidnappersimulator;

import com.appnext.core.callbacks.OnAdError;

class MainAdErrorListener implements OnAdError {
    final KESTRON_MainActivity mainActivity;

    MainAdErrorListener(KESTRON_MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void adError(String adError) {
    }
}
