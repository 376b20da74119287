/*
 * Shows one tip: a title, a description chosen from a string array by the "pos" extra, an image
 * from the app's assets, and a button whose listener works with a TextToSpeech engine. onCreate
 * hides the title bar, goes full screen, keeps the screen on and starts an Appnext banner. Then
 * initViews reads the intent and binds the views, and applyLayoutParams sizes them against a 1080
 * by 1920 reference screen. The speech engine is stopped on pause and shut down on back or
 * destroy.
 */
package com.braralio.kidnappersimulator;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerView;
import com.appnext.base.Appnext;
import com.bumptech.glide.Glide;

public class KESTRON_DescriptionActivity extends AppCompatActivity {
    Bundle extras;
    LinearLayout headerLayout;
    ImageView backButton;
    ImageView speakButton;
    ImageView descriptionImage;
    RelativeLayout imageContainer;
    TextToSpeech textToSpeech;
    TextView titleView;
    TextView descriptionText;
    String title;
    /**
     * Index into the tip_descriptions array, taken from the "pos" extra; the asset image uses
     * position - 1 as its index into KESTRON_SelectTipActivity.descFiles.
     */
    int position;
    Context context;
    String[] descriptions;

    private void initViews() {
        this.headerLayout = findViewById(R.id.header);
        this.backButton = findViewById(R.id.headerBack);
        this.imageContainer = findViewById(R.id.imagescr);
        this.descriptionImage = findViewById(R.id.circleImg);
        this.speakButton = findViewById(R.id.bottomSpeak);
        this.titleView =  findViewById(R.id.h3Description);
        this.descriptionText =  findViewById(R.id.tvDescription);
        this.descriptions = getResources().getStringArray(R.array.tip_descriptions);
        this.extras = getIntent().getExtras();
        // Both extras are read without checks; a missing "pos" reads as 0, the default of
        // Bundle.getInt.
        this.title = this.extras.getString("title");
        this.position = this.extras.getInt("pos");
        this.titleView.setText(this.title);
        this.descriptionText.setText(this.descriptions[this.position]);
        // Any failure here, including position - 1 falling outside descFiles, is printed and
        // leaves the image unset, while the text set above still shows.
        try {
            String fileName = KESTRON_SelectTipActivity.descFiles[this.position - 1];
            Glide.with(context).load(Uri.parse("file:///android_asset/desc/"+fileName)).into(this.descriptionImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The engine is built on the application context, and SpeechInitListener is given this
        // activity.
        this.textToSpeech = new TextToSpeech(getApplicationContext(), new SpeechInitListener(this));
        this.speakButton.setOnClickListener(new SpeakClickListener(this));
        this.backButton.setOnClickListener(new DescriptionBackClickListener(this));
    }

    private void applyLayoutParams() {
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // Sizes scale from a 1080 by 1920 design, and multiplying before the integer division
        // keeps precision. On a 720 by 1280 screen the speak button is 720*401/1080 = 267 by
        // 1280*131/1920 = 87 pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width * 401 / 1080, height * 131 / 1920);
        this.speakButton.setLayoutParams(layoutParams);
        // Only the header height scales.
        this.headerLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height * 150 / 1920));
        this.backButton.setLayoutParams(new LinearLayout.LayoutParams(width * 60 / 1080, height * 51 / 1920));
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(width * 846 / 1080, height * 544 / 1920);
        // The top margin is 18 reference pixels, scaled by screen height.
        imageParams.setMargins(0, (height * 18) / 1920, 0, 0);
        this.imageContainer.setLayoutParams(imageParams);
    }

    @Override
    public void onBackPressed() {
        if (this.textToSpeech != null) {
            // Speech is stopped and the engine released before the default back handling runs.
            this.textToSpeech.stop();
            this.textToSpeech.shutdown();
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title feature has to be removed before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.description_layout);
        RelativeLayout topLayout = findViewById(R.id.adlayoutMain);
        RelativeLayout bottomLayout = findViewById(R.id.llBanner);
        Appnext.init(this);
        BannerView bannerView =  findViewById(R.id.BannerView);
        bannerView.loadAd(new BannerAdRequest());
        bannerView.setBannerListener(new DescriptionBannerListener(this, topLayout, bottomLayout));
        // Set before initViews, which passes it to Glide.with; calling initViews first would pass
        // null.
        this.context = this;
        initViews();
        applyLayoutParams();
    }

    @Override
    public void onPause() {
        if (this.textToSpeech != null) {
            this.textToSpeech.stop();
            super.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // The speech engine is kept over a pause, so that speaking works on return, and released here.
        if (this.textToSpeech != null) {
            this.textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
