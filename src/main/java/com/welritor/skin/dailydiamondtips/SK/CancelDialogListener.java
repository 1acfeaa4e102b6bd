/*
 * Click handler that only dismisses the AlertDialog passed to its constructor; SplashActivity
 * attaches it to the offline dialog's Cancel button.
 */
package com.welritor.skin.dailydiamondtips.SK;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CancelDialogListener implements View.OnClickListener {
    private final AlertDialog dialog;

    public CancelDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
