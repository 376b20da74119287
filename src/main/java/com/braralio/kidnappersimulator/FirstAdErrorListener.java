/*
 * Appnext interstitial error callback for FirstActivity; the error text passed to adError is
 * ignored.
 */
package com.braralio.kidnappersimulator;

import com.appnext.core.callbacks.OnAdError;

class FirstAdErrorListener implements OnAdError {
    final FirstActivity activity;

    FirstAdErrorListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adError(String s) {

    }
}
