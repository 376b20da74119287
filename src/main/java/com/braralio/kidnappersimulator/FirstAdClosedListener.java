/*
 * Appnext interstitial close callback for FirstActivity; it stores the activity, but onAdClosed is
 * empty.
 */
package com.braralio.kidnappersimulator;

import com.appnext.core.callbacks.OnAdClosed;

class FirstAdClosedListener implements OnAdClosed {
    final FirstActivity activity;

    FirstAdClosedListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {

    }
}
