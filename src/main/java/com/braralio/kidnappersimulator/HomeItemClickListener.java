/*
 * Grid cell click handler that opens, through ACTION_VIEW, the URL at its position in
 * HomeActivity's static videoUrls list.
 */
package com.braralio.kidnappersimulator;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the vid_url of the tapped grid entry.
 */
class HomeItemClickListener implements View.OnClickListener {
    final HomeGridAdapter adapter;
    /**
     * Fixed when the listener is built, so the URL is read from this index at click time.
     */
    final int position;

    HomeItemClickListener(HomeGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(HomeActivity.videoUrls.get(position))));
    }
}
