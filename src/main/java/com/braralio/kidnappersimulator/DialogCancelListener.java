/*
 * Click handler for a dialog button that cancels the given AlertDialog; onClick does not use the
 * stored HomeActivity.
 */
package com.braralio.kidnappersimulator;

import android.app.AlertDialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final HomeActivity activity;
    final AlertDialog dialog;

    DialogCancelListener(HomeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
