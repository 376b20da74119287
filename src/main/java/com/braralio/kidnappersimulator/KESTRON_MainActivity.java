/*
 * Shows a menu screen with start, rate, share and privacy buttons, an Appnext banner and an
 * Appnext interstitial. onCreate sets a full-screen, screen-on window and starts the banner and
 * interstitial loading with their listener objects. It then stores the activity as context, binds
 * the buttons and sizes them against a 1080 by 1920 reference. The start button's listener reads
 * this activity's interstitial and context fields to open the tip list and show an ad, and back
 * simply finishes.
 */
package com.braralio.kidnappersimulator;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerView;
import com.appnext.base.Appnext;

public class KESTRON_MainActivity extends AppCompatActivity {
    /**
     * Read by MainPlayClickListener to build its intent; set in onCreate before any button is
     * bound.
     */
    Context context;
    ImageView privacyButton;
    ImageView shareButton;
    ImageView rateButton;
    ImageView startButton;
    /**
     * Loaded in onCreate; MainPlayClickListener checks isAdLoaded before showing it.
     */
    Interstitial interstitialAd;

    private void initViews() {
        this.startButton = findViewById(R.id.startBtn);
        this.rateButton = findViewById(R.id.rate);
        this.shareButton = findViewById(R.id.share);
        this.privacyButton = findViewById(R.id.privacy);
        isOnline();
        this.startButton.setOnClickListener(new MainPlayClickListener(this));
        this.rateButton.setOnClickListener(new MainRateClickListener(this));
        this.shareButton.setOnClickListener(new MainShareClickListener(this));
        this.privacyButton.setOnClickListener(new MainPrivacyClickListener(this));
    }

    /**
     * A network that is still connecting counts as offline here, because isConnected is required.
     */
    private boolean isOnline() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void applyLayoutParams() {
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // One params object is shared by the start and share buttons, and another by the rate and
        // privacy buttons. Changing either object resizes both views that use it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width * 401 / 1080, height * 131 / 1920);
        this.startButton.setLayoutParams(layoutParams);
        this.shareButton.setLayoutParams(layoutParams);
        layoutParams = new LinearLayout.LayoutParams(width * 168 / 1080, height * 155 / 1920);
        this.rateButton.setLayoutParams(layoutParams);
        this.privacyButton.setLayoutParams(layoutParams);
    }

    @Override
    public void onBackPressed() {
        // finish() leaves this screen directly instead of running the default back handling.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title feature is removed before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.main_layout);
        RelativeLayout topLayout = findViewById(R.id.adlayoutMain);
        RelativeLayout bottomLayout = findViewById(R.id.llBanner);
        Appnext.init(this);
        BannerView bannerView = findViewById(R.id.BannerView);
        bannerView.loadAd(new BannerAdRequest());
        bannerView.setBannerListener(new MainBannerListener(this, topLayout, bottomLayout));
        // The ad unit comes from the ad_id string resource, the same one FirstActivity uses.
        this.interstitialAd = new Interstitial(this, getResources().getString(R.string.ad_id));
        this.interstitialAd.setOnAdLoadedCallback(new MainAdLoadedListener(this));
        this.interstitialAd.setOnAdOpenedCallback(new MainAdOpenedListener(this));
        this.interstitialAd.setOnAdClickedCallback(new MainAdClickedListener(this));
        this.interstitialAd.setOnAdClosedCallback(new MainAdClosedListener(this));
        this.interstitialAd.setOnAdErrorCallback(new MainAdErrorListener(this));
        // All five callbacks are attached before loadAd starts the request.
        this.interstitialAd.loadAd();
        // Set before initViews so the click listeners bound there find a non-null context.
        this.context = this;
        initViews();
        applyLayoutParams();
    }
}
