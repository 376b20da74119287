/*
 * Click handler for the confirm button of the exit dialog.
 */
package com.braralio.kidnappersimulator;

import android.app.AlertDialog;
import android.view.View;

class ExitConfirmListener implements View.OnClickListener {
    final HomeActivity activity;
    final AlertDialog dialog;

    ExitConfirmListener(HomeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Asks the activity to show its interstitial before finishing it, then cancels the dialog
        // so it goes away along with the closing activity.
        activity.showInterstitialAd();
        activity.finish();
        dialog.cancel();
    }
}
