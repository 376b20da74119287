/*
 * Handles the loaded callback of the tip selection screen's Appnext interstitial; the handler is
 * empty, so the ad id and creative type passed in are ignored.
 */
package com.braralio.kidnappersimulator;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

class SelectTipAdLoadedListener implements OnAdLoaded {
    final KESTRON_SelectTipActivity selectTipActivity;

    SelectTipAdLoadedListener(KESTRON_SelectTipActivity selectTipActivity) {
        this.selectTipActivity = selectTipActivity;
    }

    @Override
    public void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
    }
}
