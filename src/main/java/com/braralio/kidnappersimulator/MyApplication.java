/*
 * Sets up the ad SDKs when the process starts and keeps ad objects and identifiers in static
 * fields for the rest of the app. initAds creates three Google Mobile Ads interstitials that share
 * one ad unit ID, and three Audience Network interstitials with separate placements, and starts a
 * load on each. onCreate runs initAds first, then initializes Audience Network and the Google
 * Mobile Ads SDK.
 */
package com.braralio.kidnappersimulator;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {

    /**
     * Created in initAds; null until Application.onCreate has run it.
     */
    public static com.google.android.gms.ads.InterstitialAd adMobInterstitialFirst, adMobInterstitialSecond, adMobInterstitialThird;
    public static InterstitialAd fbInterstitialFirst, fbInterstitialSecond, fbInterstitialThird;

    public static String adMobAppId = "";
    /**
     * All three AdMob interstitials use this single ad unit ID, so changing it changes all of
     * them.
     */
    public static String adMobAdUnitId = "";

    public static String fbPlacementFirst = "FB_PLACEMENT_ID_PLACEHOLDER_1";
    public static String fbPlacementSecond = "FB_PLACEMENT_ID_PLACEHOLDER_2";
    public static String fbPlacementThird = "FB_PLACEMENT_ID_PLACEHOLDER_3";

    public static String startAppId = "STARTAPP_APP_ID_PLACEHOLDER";
    public static String promoCategory = "Sample+Publisher";
    public static String privacyPolicyUrl = "https://policy.example/privacy";

    public void initAds() {
        // Uses the initialize overload that takes an app ID; onCreate calls initialize again later
        // with a completion listener.
        MobileAds.initialize(this, adMobAppId);
        adMobInterstitialFirst = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitialFirst.setAdUnitId(adMobAdUnitId);
        adMobInterstitialFirst.loadAd(new AdRequest.Builder().build());

        adMobInterstitialSecond = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitialSecond.setAdUnitId(adMobAdUnitId);
        adMobInterstitialSecond.loadAd(new AdRequest.Builder().build());

        adMobInterstitialThird = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitialThird.setAdUnitId(adMobAdUnitId);
        adMobInterstitialThird.loadAd(new AdRequest.Builder().build());

        // Each Audience Network interstitial gets its own placement and starts loading at once,
        // before AudienceNetworkAds.initialize runs in onCreate.
        fbInterstitialFirst = new InterstitialAd(this, fbPlacementFirst);
        fbInterstitialFirst.loadAd();
        fbInterstitialSecond = new InterstitialAd(this, fbPlacementSecond);
        fbInterstitialSecond.loadAd();
        fbInterstitialThird = new InterstitialAd(this, fbPlacementThird);
        fbInterstitialThird.loadAd();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //load the interstitial ads, then initialize the Audience Network SDK
        initAds();
        AudienceNetworkAds.initialize(getApplicationContext());

        //initialize mobile ads sdk
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }
}
