/*
 * Shows a full-screen, always-on list of 17 numbered tips, each with a thumbnail from the app's
 * theme assets, and opens KESTRON_DescriptionActivity for the tapped tip. On creation it starts
 * the Appnext SDK, loads a banner whose errors fall back to StartApp through
 * SelectTipBannerListener, and preloads an Appnext interstitial. A tap always launches the
 * description screen, then shows the Appnext interstitial if it has loaded and a StartApp ad if
 * not. The asset name arrays are static and are filled as view holders are created, so that state
 * is shared with any class that reads them.
 */
package com.braralio.kidnappersimulator;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerView;
import com.appnext.banners.BaseBannerView;
import com.appnext.base.Appnext;
import com.bumptech.glide.Glide;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class KESTRON_SelectTipActivity extends AppCompatActivity {

    //views
    RecyclerView tipList;
    ImageView backButton;
    LinearLayout bannerContainer;

    //adapter
    private TipAdapter tipAdapter;

    Context context;

    /**
     * Names of the files in the theme and desc asset folders; null until the first TipViewHolder
     * is built, and refilled by every holder after that.
     */
    public static String themeFiles[], descFiles[];

    Interstitial interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the framework throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_select_tip_kestron);

        final RelativeLayout topLayout = findViewById(R.id.reach_out_layout_top);
        final RelativeLayout bottomLayout = findViewById(R.id.reach_out_layout_bottom);

        //initialize the Appnext SDK
        Appnext.init(this);

        //Creates a banner ad
        BaseBannerView banner = findViewById(R.id.reach_out);
        banner.loadAd(new BannerAdRequest());
        banner.setBannerListener(new SelectTipBannerListener(this, topLayout, bottomLayout));

        //load interstitial ad
        interstitialAd = new Interstitial(this, getResources().getString(R.string.fb_placement_interstitial_category));

        interstitialAd.setOnAdLoadedCallback(new SelectTipAdLoadedListener(this));

        interstitialAd.setOnAdOpenedCallback(new SelectTipAdOpenedListener(this));

        interstitialAd.setOnAdClickedCallback(new SelectTipAdClickedListener(this));

        interstitialAd.setOnAdClosedCallback(new SelectTipAdClosedListener(this));

        interstitialAd.setOnAdErrorCallback(new SelectTipAdErrorListener(this));

        // Loading starts here so the ad may be ready by the time a tip is tapped; at tap time,
        // isAdLoaded decides which ad network is used.
        interstitialAd.loadAd();

        // context must be set before initViews, which hands it to the layout manager and, through
        // the adapter, to Glide and the Intents.
        context = this;
        initViews();
        // Runs after initViews because it resizes bannerContainer and backButton, which stay null
        // until they are looked up there.
        applyLayoutSizes();
    }

    private void initViews() {
        //get reference
        bannerContainer = findViewById(R.id.banner_container);
        backButton = findViewById(R.id.back_button);
        tipList = findViewById(R.id.tip_list);
        tipList.setLayoutManager(new LinearLayoutManager(context));
        tipAdapter = new TipAdapter();
        tipList.setAdapter(tipAdapter);

        //set listeners
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Scales sizes from a 1080x1920 design grid to the real screen, truncating with integer
     * division. On a 720x1280 screen the banner strip is 1280*150/1920 = 100 px tall, and the back
     * button is 720*60/1080 = 40 px by 1280*51/1920 = 34 px.
     */
    private void applyLayoutSizes() {
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        bannerContainer.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, height * 150 / 1920));
        backButton.setLayoutParams(new LinearLayout.LayoutParams(
                width * 60 / 1080, height * 51 / 1920));
    }

    class TipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public TipAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Only view type 1 exists, matching getItemViewType; any other value throws.
            switch (viewType) {
                case 1:
                    return new TipViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_tip_kestron, parent, false));
                default:
                    throw new RuntimeException("there is no type that matches the type " +
                            viewType + " + make sure your using types correctly");
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof TipViewHolder) {
                int width = getResources().getDisplayMetrics().widthPixels;
                int height = getResources().getDisplayMetrics().heightPixels;

                // The item box and thumbnail scale with the width only, so they keep their shape.
                // At 1080 px wide the box is 847x135 with a 25 px left margin, and the thumbnail
                // is 123x123.
                LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                        width * 847 /1080, width * 135 /1080);
                containerParams.setMargins(width * 25 /1080, 0, 0, 0);

                ((TipViewHolder) holder).container.setLayoutParams(containerParams);
                ((TipViewHolder) holder).thumbnail.setLayoutParams(new LinearLayout.LayoutParams(
                        width * 123 /1080, width * 123 /1080));
                // A null themeFiles or a position past its end is caught here, which leaves the
                // thumbnail empty.
                try {
                    String filename = themeFiles[position];
                    Glide.with(context).load(Uri.parse("file:///android_asset/theme/" + filename))
                            .into(((TipViewHolder) holder).thumbnail);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // from here on the position is one-based, for the title and the "pos" extra
                position++;
                ((TipViewHolder) holder).titleText.setText("Tip " + position);
            }
            // Copied into a final local for the anonymous listener; for a tip row this is the
            // one-based number, so the first row sends pos 1.
            final int tipPosition = position;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches start the description screen with the same extras and differ
                    // only in which ad is shown afterwards.
                    if (interstitialAd.isAdLoaded()) {
                        Intent intent = new Intent(context, KESTRON_DescriptionActivity.class);
                        intent.putExtra("pos", tipPosition);
                        // The title extra is read back from the row's text, for example "Tip 3"
                        // for the third row.
                        intent.putExtra("title", ((TipViewHolder) holder).titleText.getText().toString());
                        startActivity(intent);
                        interstitialAd.showAd();
                    } else {
                        Intent intent = new Intent(context, KESTRON_DescriptionActivity.class);
                        intent.putExtra("pos", tipPosition);
                        intent.putExtra("title", ((TipViewHolder) holder).titleText.getText().toString());
                        startActivity(intent);
                        StartAppAd.showAd(KESTRON_SelectTipActivity.this);
                    }
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            return 1;
        }

        @Override
        public int getItemCount() {
            // The row count is fixed at 17, whatever the number of assets; rows past the end of
            // themeFiles get no thumbnail.
            return 17;
        }

        public class TipViewHolder extends RecyclerView.ViewHolder {
            public TextView titleText;
            public ImageView thumbnail;
            public View rootView;

            LinearLayout container;

            public TipViewHolder(final View itemView) {
                super(itemView);

                this.rootView = itemView;

                //get reference
                titleText = itemView.findViewById(R.id.tip_title);
                thumbnail = itemView.findViewById(R.id.tip_image_thumbnail);
                container = itemView.findViewById(R.id.item_container);

                // The asset folders are listed again for every holder created, and the static
                // arrays are overwritten each time.
                try {
                    themeFiles = context.getAssets().list("theme");
                    descFiles = context.getAssets().list("desc");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
