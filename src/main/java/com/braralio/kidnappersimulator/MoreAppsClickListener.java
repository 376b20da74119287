/*
 * Click handler for SecondActivity that starts an ACTION_VIEW intent on a market search URI.
 */
package com.braralio.kidnappersimulator;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the publisher's apps in the store.
 */
class MoreAppsClickListener implements View.OnClickListener {
    final SecondActivity activity;

    MoreAppsClickListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // MyApplication.promoCategory is appended unencoded after pub:, so it must already be in
        // URI form; if no app handles market:, startActivity throws.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + MyApplication.promoCategory)));
    }
}
