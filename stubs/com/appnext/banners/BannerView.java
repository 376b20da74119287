// Stand-in for the Appnext ad SDK, an ad service that is not rebuilt here.
package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;

public class BannerView extends BaseBannerView {
    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
