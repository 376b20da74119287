/*
 * Handles the closed callback of the tip selection screen's Appnext interstitial; the handler is
 * empty, so closing changes nothing.
 */
package com.braralio.kidnappersimulator;

import com.appnext.core.callbacks.OnAdClosed;

class SelectTipAdClosedListener implements OnAdClosed {
    final KESTRON_SelectTipActivity selectTipActivity;

    SelectTipAdClosedListener(KESTRON_SelectTipActivity selectTipActivity) {
        this.selectTipActivity = selectTipActivity;
    }

    @Override
    public void onAdClosed() {
    }
}
