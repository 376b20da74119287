/*
 * Listens to the Appnext banner on the tip selection screen. Impressions, clicks and loads only
 * pass through to BannerListener. An error hides the Appnext container and shows a second layout.
 */
package com.braralio.kidnappersimulator;

import android.view.View;
import android.widget.RelativeLayout;

import com.appnext.banners.BannerListener;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.startapp.android.publish.ads.banner.Banner;

class SelectTipBannerListener extends BannerListener {
    final KESTRON_SelectTipActivity selectTipActivity;
    final RelativeLayout appnextLayout;
    final RelativeLayout bannerLayout;

    SelectTipBannerListener(KESTRON_SelectTipActivity selectTipActivity, RelativeLayout appnextLayout, RelativeLayout bannerLayout) {
        this.selectTipActivity = selectTipActivity;
        this.appnextLayout = appnextLayout;
        this.bannerLayout = bannerLayout;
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
    public void onAdLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        super.onAdLoaded(str, appnextAdCreativeType);
    }

    // Falls back to a StartApp banner when the Appnext banner fails.
    @Override
    public void onError(AppnextError appnextError) {
        super.onError(appnextError);
        this.appnextLayout.setVisibility(View.GONE);
        this.bannerLayout.setVisibility(View.VISIBLE);
        Banner banner = new Banner(this.selectTipActivity);
        // Width and height are WRAP_CONTENT (-2), and rule 12 is ALIGN_PARENT_BOTTOM, which pins
        // the banner to the bottom of bannerLayout. Each error adds a new Banner view.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(12);
        this.bannerLayout.addView(banner, layoutParams);
    }
}
