// Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here.
// A network with no ad to fill: nothing ever loads, so there is nothing to show.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
