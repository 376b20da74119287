/*
 * Sets up a start screen with an Appnext banner, an Appnext interstitial and five image buttons,
 * and hands every event to a separate listener object that is given this activity. onCreate runs
 * in a fixed order: it initialises Appnext, starts the banner loading, gives the interstitial its
 * five callbacks and starts it loading, and only then binds the buttons.
 */
package com.braralio.kidnappersimulator;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerView;
import com.appnext.base.Appnext;

public class FirstActivity extends AppCompatActivity {
    ImageView playButton;
    ImageView shareButton;
    ImageView rateButton;
    ImageView moreAppsButton;
    ImageView exitButton;
    /**
     * Built from the ad_id string resource and loaded as soon as the screen is created.
     */
    Interstitial interstitialAd;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.first_layout);
        RelativeLayout topLayout = findViewById(R.id.adlayoutMain);
        RelativeLayout bottomLayout = findViewById(R.id.llBanner);
        // Appnext is initialised before the banner and the interstitial that use it are created.
        Appnext.init(this);
        BannerView bannerView =  findViewById(R.id.BannerView);
        bannerView.loadAd(new BannerAdRequest());
        // The banner listener is given the two ad containers found above, along with this
        // activity.
        bannerView.setBannerListener(new FirstBannerListener(this, topLayout, bottomLayout));
        this.interstitialAd = new Interstitial(this, getResources().getString(R.string.ad_id));
        this.interstitialAd.setOnAdLoadedCallback(new FirstAdLoadedListener(this));
        this.interstitialAd.setOnAdOpenedCallback(new FirstAdOpenedListener(this));
        this.interstitialAd.setOnAdClickedCallback(new FirstAdClickedListener(this));
        this.interstitialAd.setOnAdClosedCallback(new FirstAdClosedListener(this));
        this.interstitialAd.setOnAdErrorCallback(new FirstAdErrorListener(this));
        // All five callbacks are attached before loadAd starts the request.
        this.interstitialAd.loadAd();
        this.playButton = findViewById(R.id.startBtn);
        this.shareButton = findViewById(R.id.share);
        this.rateButton = findViewById(R.id.rate);
        this.moreAppsButton = findViewById(R.id.moreApps);
        this.exitButton = findViewById(R.id.close);
        // Each button gets its own listener object holding this activity.
        this.playButton.setOnClickListener(new SecondNavListener(this));
        this.shareButton.setOnClickListener(new FirstShareClickListener(this));
        this.rateButton.setOnClickListener(new FirstRateClickListener(this));
        this.moreAppsButton.setOnClickListener(new FirstMoreAppsClickListener(this));
        this.exitButton.setOnClickListener(new FirstExitClickListener(this));
    }
}
