/*
 * A menu screen that shows an Appnext banner with a StartApp fallback, preloads an Appnext
 * interstitial and wires up five image buttons. The banner listener is written inline and behaves
 * like the shared banner listeners: its callbacks pass through, and on error it hides the top area
 * and adds a StartApp banner at the bottom of the bottom area. The menu button opens
 * KESTRON_MainActivity and then shows whichever ad is available. Rate, more apps, back and exit
 * are handled by separate listener classes that receive this activity.
 */
package com.braralio.kidnappersimulator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.banners.BaseBannerView;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class SecondActivity extends AppCompatActivity {
    Interstitial interstitialAd;

    ImageView menuButton, rateButton, moreAppsButton, backButton, exitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_kestron);

        final RelativeLayout topLayout = findViewById(R.id.reach_out_layout_top);
        final RelativeLayout bottomLayout = findViewById(R.id.reach_out_layout_bottom);

        //initialize the Appnext SDK
        Appnext.init(this);

        //Creates a banner ad
        BaseBannerView banner = findViewById(R.id.reach_out);
        banner.loadAd(new BannerAdRequest());
        banner.setBannerListener(new BannerListener() {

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
                // With the top area set to GONE its space is freed, and the bottom area hosts a
                // StartApp banner aligned to its bottom edge, one more for each error.
                bottomLayout.setVisibility(View.VISIBLE);
                Banner startAppBanner = new Banner(SecondActivity.this);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                bottomLayout.addView(startAppBanner, params);
            }
        });

        //load interstitial ad
        interstitialAd = new Interstitial(this, getResources().getString(R.string.fb_placement_interstitial_category));

        // All five interstitial callbacks are empty, so the ad's state is only checked through
        // isAdLoaded when the menu button is tapped.
        interstitialAd.setOnAdLoadedCallback(new OnAdLoaded() {
            @Override
            public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {

            }
        });

        interstitialAd.setOnAdOpenedCallback(new OnAdOpened() {
            @Override
            public void adOpened() {

            }
        });

        interstitialAd.setOnAdClickedCallback(new OnAdClicked() {
            @Override
            public void adClicked() {

            }
        });

        interstitialAd.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {

            }
        });

        interstitialAd.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String s) {

            }
        });

        // Loading begins at creation so the ad can be ready before the menu button is pressed.
        interstitialAd.loadAd();

        menuButton = findViewById(R.id.menu_button);
        rateButton = findViewById(R.id.rate_button);
        moreAppsButton = findViewById(R.id.more_apps_button);
        backButton = findViewById(R.id.back_button);
        exitButton = findViewById(R.id.exit_button);

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches open KESTRON_MainActivity first and then make the ad call: the
                // Appnext interstitial when it has loaded, a StartApp ad otherwise.
                if (interstitialAd.isAdLoaded()) {
                    startActivity(new Intent(SecondActivity.this, KESTRON_MainActivity.class));
                    interstitialAd.showAd();
                } else {
                    startActivity(new Intent(SecondActivity.this, KESTRON_MainActivity.class));
                    StartAppAd.showAd(SecondActivity.this);
                }
            }
        });

        // Each of these handlers is a separate class, built with this activity.
        rateButton.setOnClickListener(new RateClickListener(this));
        moreAppsButton.setOnClickListener(new MoreAppsClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
        exitButton.setOnClickListener(new ExitClickListener(this));
    }
}
