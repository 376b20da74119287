// Stand-in for the Appnext ad SDK, an ad service that is not rebuilt here.
package com.appnext.banners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.appnext.core.AppnextError;

public class BaseBannerView extends View {
    private BannerListener bannerListener;

    public BaseBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    // No ad to fill: the error reaches the listener afterwards, on the main thread.
    public void loadAd(BannerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bannerListener != null) {
                bannerListener.onError(new AppnextError());
            }
        });
    }
}
