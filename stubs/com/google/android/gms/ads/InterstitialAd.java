// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here.
// The interstitial: setAdUnitId sets the ad unit id and loadAd loads. A network with no ad to
// fill: nothing ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }
}
