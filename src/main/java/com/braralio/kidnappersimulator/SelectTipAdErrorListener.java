/*
 * Handles the error callback of the tip selection screen's Appnext interstitial; the handler is
 * empty, so the error text is ignored.
 */
package com.braralio.kidnappersimulator;

import com.appnext.core.callbacks.OnAdError;

class SelectTipAdErrorListener implements OnAdError {
    final KESTRON_SelectTipActivity selectTipActivity;

    SelectTipAdErrorListener(KESTRON_SelectTipActivity selectTipActivity) {
        this.selectTipActivity = selectTipActivity;
    }

    @Override
    public void adError(String adError) {
    }
}
