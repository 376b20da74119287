// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here.
// The interstitial, under the shrunk name that the app calls: a(String) sets the ad unit id and
// a(AdRequest) loads. A network with no ad to fill: nothing ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public class i_2 {
    public i_2(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(AdRequest request) {
    }
}
