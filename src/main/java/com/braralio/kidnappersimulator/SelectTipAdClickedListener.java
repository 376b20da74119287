/*
 * Handles the click callback of the tip selection screen's Appnext interstitial; the handler is
 * empty, so clicks change nothing.
 */
package com.braralio.kidnappersimulator;

import com.appnext.core.callbacks.OnAdClicked;

class SelectTipAdClickedListener implements OnAdClicked {
    final KESTRON_SelectTipActivity selectTipActivity;

    SelectTipAdClickedListener(KESTRON_SelectTipActivity selectTipActivity) {
        this.selectTipActivity = selectTipActivity;
    }

    @Override
    public void adClicked() {
    }
}
