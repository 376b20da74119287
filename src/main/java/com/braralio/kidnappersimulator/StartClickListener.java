/*
 * Start-button handler for HomeActivity that opens FirstActivity only when the activity reports a
 * network connection, and shows a long toast otherwise.
 */
package com.braralio.kidnappersimulator;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

class StartClickListener implements View.OnClickListener {
    final HomeActivity activity;

    StartClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isNetworkAvailable()) {
            // Each click stores a fresh bounce animation in the activity's slideAnimation field
            // and gives it an ElasticInterpolator built with 0.2 and 20. It then runs the
            // animation on menuButton while FirstActivity is started.
            activity.slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.zoom_in_bounce_interpolator);
            HomeActivity.ElasticInterpolator interpolator = activity.new ElasticInterpolator(.2, 20);
            activity.slideAnimation.setInterpolator(interpolator);
            activity.menuButton.startAnimation(activity.slideAnimation);

            Intent intent = new Intent(activity, FirstActivity.class);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "Please check your network connection...", Toast.LENGTH_LONG).show();
        }
    }
}
