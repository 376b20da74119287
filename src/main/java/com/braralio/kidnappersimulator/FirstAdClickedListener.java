/*
 * Appnext interstitial click callback for FirstActivity; it keeps the activity, but adClicked does
 * nothing.
 */
package com.braralio.kidnappersimulator;

import com.appnext.core.callbacks.OnAdClicked;

class FirstAdClickedListener implements OnAdClicked {
    final FirstActivity activity;

    FirstAdClickedListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adClicked() {

    }
}
