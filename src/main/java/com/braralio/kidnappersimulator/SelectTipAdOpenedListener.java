/*
 * Handles the opened callback of the tip selection screen's Appnext interstitial; the handler is
 * empty, so opening changes nothing.
 */
package com.braralio.kidnappersimulator;

import com.appnext.core.callbacks.OnAdOpened;

class SelectTipAdOpenedListener implements OnAdOpened {
    final KESTRON_SelectTipActivity selectTipActivity;

    SelectTipAdOpenedListener(KESTRON_SelectTipActivity selectTipActivity) {
        this.selectTipActivity = selectTipActivity;
    }

    @Override
    public void adOpened() {
    }
}
