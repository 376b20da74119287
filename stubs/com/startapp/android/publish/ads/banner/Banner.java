// Stand-in for the StartApp ad SDK, an ad service that is not rebuilt here.
// A plain, empty view: there is never an ad to fill it.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {
    public Banner(Context context) {
        super(context);
    }
}
