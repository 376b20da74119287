/*
 * Shows a full-screen home page that downloads a list of promoted videos and shows it as a grid,
 * plus an exit dialog with its own grid. A nested AsyncTask fetches JSON over HTTP on a background
 * thread. Back on the UI thread, it rebuilds three parallel static lists of titles, icon URLs and
 * video links, then attaches a HomeGridAdapter to the home or exit RecyclerView, chosen by the
 * request type. Back presses open the exit dialog, and the default back behaviour is reached only
 * through runDefaultBack. The request type, the connection and the progress dialog are activity
 * fields shared by every task the activity starts.
 */
package com.braralio.kidnappersimulator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appnext.base.Appnext;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends Activity {
    /**
     * Three parallel lists: index i in each holds the title, icon URL and video URL of the same
     * enabled entry. They are replaced with new lists on each successful response.
     */
    public static ArrayList<String> subcategoryTitles;
    public static ArrayList<String> videoUrls;
    public static ArrayList<String> subcategoryIcons;

    LinearLayout contentLayout;
    LinearLayout bottomLayout;
    ImageView menuButton;
    RelativeLayout animatedLayout;
    RelativeLayout loadingLayout;
    Animation slideAnimation;
    RecyclerView homeRecyclerView;
    RecyclerView exitRecyclerView;
    HomeGridAdapter adapter;
    HttpURLConnection connection;
    ProgressDialog progressDialog;
    /**
     * Set to "home" or "exit" by the task, and read after the download to pick which grid gets the
     * adapter.
     */
    String requestType;

    // Runs the default back handling, bypassing the exit dialog.
    static void runDefaultBack(HomeActivity activity) {
        activity.defaultOnBackPressed();
    }

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo then gives null;
     * a network that is still connecting counts as available.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // Back opens the exit dialog instead of finishing; the default behaviour stays reachable
        // only through runDefaultBack.
        showExitDialog();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.home_layout);
        Appnext.init(this);
        StartAppSDK.init(this, MyApplication.startAppId, true);
        this.contentLayout = findViewById(R.id.content);
        // Content and the bottom bar start hidden and the loading view starts shown; onPostExecute
        // swaps them once at least one enabled entry arrives. When offline, no fetch starts and
        // the screen stays on the loading view.
        this.contentLayout.setVisibility(View.GONE);
        this.loadingLayout = findViewById(R.id.loadingLayout);
        this.loadingLayout.setVisibility(View.VISIBLE);
        this.progressDialog = new ProgressDialog(this);
        this.bottomLayout = findViewById(R.id.bottom_all);
        this.bottomLayout.setVisibility(View.GONE);
        if (isNetworkAvailable()) {
            // These views are looked up only when online, so offline animatedLayout and
            // homeRecyclerView stay null.
            this.animatedLayout = findViewById(R.id.animatedLayout);
            this.homeRecyclerView = findViewById(R.id.homeRecycler);
            // The download runs in the background while the progress dialog is shown, so the
            // animation is set up while the request is under way.
            new SubcategoryFetchTask().execute("home");
            this.slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_ani);
            this.animatedLayout.setAnimation(this.slideAnimation);
        }
        this.menuButton = findViewById(R.id.menuButton);
        this.menuButton.setOnClickListener(new StartClickListener(this));
    }

    /**
     * Shows the first Facebook interstitial if it has loaded; otherwise nothing is shown.
     */
    public void showInterstitialAd() {
        if (MyApplication.fbInterstitialFirst.isAdLoaded()) {
            MyApplication.fbInterstitialFirst.show();
        }
    }

    /**
     * A fresh dialog view is inflated on each call and exitRecyclerView is pointed at its grid,
     * which the "exit" fetch fills when it finishes; offline, that grid stays empty.
     */
    public void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.exit_dialog, null);
        builder.setView(dialogView);
        Button yesButton = dialogView.findViewById(R.id.yesButton);
        Button noButton = dialogView.findViewById(R.id.noButton);
        TextView titleView = dialogView.findViewById(R.id.exitTitle);
        this.exitRecyclerView = dialogView.findViewById(R.id.exitRecycler);
        if (isNetworkAvailable()) {
            new SubcategoryFetchTask().execute("exit");
        }
        // The font is loaded from assets on every call and applied to both buttons and the title.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/avenirltstd_medium.otf");
        yesButton.setTypeface(typeface);
        noButton.setTypeface(typeface);
        titleView.setTypeface(typeface);
        // The dialog is created before the listeners are attached so both listeners can be handed
        // the dialog object.
        AlertDialog dialog = builder.create();
        yesButton.setOnClickListener(new ExitConfirmListener(this, dialog));
        noButton.setOnClickListener(new DialogCancelListener(this, dialog));
        dialog.show();
    }

    /**
     * Runs the download off the UI thread; onPreExecute and onPostExecute run on the UI thread,
     * showing and then dismissing the shared progress dialog. The only parameter is the request
     * type, "home" or "exit".
     */
    private class SubcategoryFetchTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            // Stored in the activity field because onPostExecute reads it there; the URL below
            // does not depend on it.
            HomeActivity.this.requestType = params[0];
            try {
                URL url = new URL("http://apppromotion.example/api/video_subcategory.php?category=app_promote");

                HomeActivity.this.connection = (HttpURLConnection) url.openConnection();
                HomeActivity.this.connection.setRequestMethod("GET");
                InputStream inputStream = HomeActivity.this.connection.getInputStream();
                // ISO-8859-1 maps each byte to one char, so decoding never fails. Lines are joined
                // with no separator because readLine drops line ends, and the result starts with
                // the space it is seeded with: the lines {"a": and 1} give " {"a":1}", and JSON
                // parsing skips that space as whitespace.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "iso-8859-1"));
                String response = " ";
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    response = response + readLine;
                }
                Log.d("Data is.....", response);
                bufferedReader.close();
                inputStream.close();
                HomeActivity.this.connection.disconnect();
                return response;
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e2) {
                e2.printStackTrace();
                return null;
            } finally {
                // An error status or a dropped read skips the close calls above; disconnecting
                // releases the connection and its streams then too.
                if (HomeActivity.this.connection != null) {
                    HomeActivity.this.connection.disconnect();
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            HomeActivity.this.progressDialog.setMessage("Getting Data ...");
            // The dialog cannot be cancelled, so it stays until onPostExecute dismisses it.
            HomeActivity.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            HomeActivity.this.progressDialog.setCancelable(false);
            HomeActivity.this.progressDialog.show();
        }

        @Override
        @SuppressLint("LongLogTag")
        public void onPostExecute(String response) {
            JSONObject jsonObject;
            // The dialog is dismissed first, so it closes even when the response is null or cannot
            // be parsed.
            HomeActivity.this.progressDialog.dismiss();
            if (response != null) {
                Log.d("GETTING JSON IS", response);
                try {
                    jsonObject = new JSONObject(response);
                    // Only a "success" value of "1" is processed. A missing key throws
                    // JSONException, which the outer handler catches, and any other value leaves
                    // the screen as it was.
                    if (Objects.equals(jsonObject.getString("success"), "1")) {
                        try {
                            // The lists are replaced before parsing. If an entry lacks a field,
                            // the inner catch ends the loop with the lists holding only the
                            // entries read so far, and no views or adapters change.
                            HomeActivity.subcategoryTitles = new ArrayList<>();
                            HomeActivity.subcategoryIcons = new ArrayList<>();
                            HomeActivity.videoUrls = new ArrayList<>();
                            JSONArray videos = jsonObject.getJSONArray("video");
                            for (int i = 0; i < videos.length(); i++) {
                                JSONObject video = videos.getJSONObject(i);
                                // An entry whose enabled_status is not exactly "yes" is skipped in
                                // all three lists, which keeps them aligned.
                                if (video.getString("enabled_status").equals("yes")) {
                                    HomeActivity.subcategoryTitles.add(video.getString("subcategory"));
                                    // Spaces in the icon URL are percent-encoded, so "icons/top
                                    // game.png" becomes "icons/top%20game.png"; no other
                                    // characters change.
                                    String iconUrl = video.getString("subcategory_icon").replace(" ", "%20");
                                    HomeActivity.subcategoryIcons.add(iconUrl);
                                    HomeActivity.videoUrls.add(video.getString("vid_url"));
                                    Log.d("====>>", "onPostExecute: testuseriiiiiiiiiiiiiii " + HomeActivity.subcategoryTitles + HomeActivity.subcategoryIcons + HomeActivity.videoUrls);
                                }
                            }
                            // With zero enabled entries the loading view stays up and the content
                            // stays hidden, but the grid below is still given an adapter.
                            if (HomeActivity.subcategoryIcons.size() >= 1) {
                                HomeActivity.this.contentLayout.setVisibility(View.VISIBLE);
                                HomeActivity.this.loadingLayout.setVisibility(View.INVISIBLE);
                                HomeActivity.this.bottomLayout.setVisibility(View.VISIBLE);
                            }
                            if (HomeActivity.this.requestType.equals("home")) {
                                // The home grid uses four columns and the exit grid three. Both
                                // grids share the adapter field, so whichever runs later replaces
                                // the earlier one in that field.
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(HomeActivity.this, 4);
                                HomeActivity.this.homeRecyclerView.setLayoutManager(gridLayoutManager);
                                HomeActivity.this.adapter = new HomeGridAdapter(HomeActivity.this);

                                Log.d("Data Receive from :::>>>",""+HomeActivity.this.adapter);
                                HomeActivity.this.homeRecyclerView.setAdapter(HomeActivity.this.adapter);

                            }
                            if (HomeActivity.this.requestType.equals("exit")) {
                                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(HomeActivity.this, 3);
                                HomeActivity.this.exitRecyclerView.setLayoutManager(gridLayoutManager2);
                                HomeActivity.this.adapter = new HomeGridAdapter(HomeActivity.this);
                                HomeActivity.this.exitRecyclerView.setAdapter(HomeActivity.this.adapter);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        }
    }

    /**
     * Maps animation progress f to 1 - e^(-f / decayFactor) * cos(frequency * f), a cosine wave
     * around 1 that decays as f grows. With decayFactor 1 and frequency 10, f = 0 gives 0 and f =
     * 1 gives about 1 + 0.368 * 0.839 = 1.309, so the value can overshoot 1.
     */
    class ElasticInterpolator implements Interpolator {
        private double decayFactor = 1.0d;
        private double frequency = 10.0d;

        ElasticInterpolator(double decayFactor, double frequency) {
            this.decayFactor = decayFactor;
            this.frequency = frequency;
        }

        @Override
        public float getInterpolation(float f) {
            return (float) (Math.pow(Math.E, -f / this.decayFactor) * -1.0d * Math.cos(this.frequency * f) + 1.0d);
        }
    }

    /**
     * super.onBackPressed can only be called from inside this class. This private wrapper, reached
     * through the package-level runDefaultBack, lets other classes in the package trigger the
     * default back behaviour.
     */
    private void defaultOnBackPressed() {
        super.onBackPressed();
    }
}
