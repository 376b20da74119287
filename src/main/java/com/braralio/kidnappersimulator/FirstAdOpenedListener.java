/*
 * Appnext interstitial open callback for FirstActivity; adOpened has an empty body.
 */
package com.braralio.kidnappersimulator;

import com.appnext.core.callbacks.OnAdOpened;

class FirstAdOpenedListener implements OnAdOpened {
    final FirstActivity activity;

    FirstAdOpenedListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adOpened() {

    }
}
