// Stand-in for the StartApp ad SDK, an ad service that is not rebuilt here.
// There is never an ad to show.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static void showAd(Context context) {
    }
}
