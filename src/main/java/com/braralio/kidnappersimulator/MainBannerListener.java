/*
 * Falls back from a failed Appnext banner to a StartApp one: on error it hides topLayout, shows
 * bottomLayout and adds a fresh StartApp banner at that layout's bottom edge.
 */
package com.braralio.kidnappersimulator;

import android.view.View;
import android.widget.RelativeLayout;

import com.appnext.banners.BannerListener;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.startapp.android.publish.ads.banner.Banner;

/**
 * This Appnext banner listener serves KESTRON_MainActivity. Only onError acts, and the other
 * callbacks just defer to the base class.
 */
class MainBannerListener extends BannerListener {
    final KESTRON_MainActivity mainActivity;
    final RelativeLayout topLayout;
    final RelativeLayout bottomLayout;

    /**
     * mainActivity is the context for the fallback banner; topLayout is hidden and bottomLayout
     * receives that banner on error.
     */
    MainBannerListener(KESTRON_MainActivity mainActivity, RelativeLayout topLayout, RelativeLayout bottomLayout) {
        this.mainActivity = mainActivity;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public void adImpression() {
        super.adImpression();
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdLoaded(String bannerId, AppnextAdCreativeType adCreativeType) {
        super.onAdLoaded(bannerId, adCreativeType);
    }

    @Override
    public void onError(AppnextError appnextError) {
        super.onError(appnextError);

        //load startapp banner
        topLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
        // Each onError call adds one more banner view to bottomLayout, and nothing here removes an
        // earlier one.
        Banner startAppBanner = new Banner(mainActivity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The banner is sized to its own content and pinned to the bottom edge of bottomLayout.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomLayout.addView(startAppBanner, params);
    }
}
