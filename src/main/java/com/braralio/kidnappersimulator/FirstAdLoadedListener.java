/*
 * Appnext interstitial load callback for FirstActivity; adLoaded ignores the ad id and creative
 * type and does nothing.
 */
package com.braralio.kidnappersimulator;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

class FirstAdLoadedListener implements OnAdLoaded {
    final FirstActivity activity;

    FirstAdLoadedListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {

    }
}
