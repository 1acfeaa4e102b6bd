/*
 * Click handler that only dismisses its given AlertDialog; SplashActivity attaches it to the
 * offline dialog's OK button, so OK does what Cancel does.
 */
package com.welritor.skin.dailydiamondtips.SK;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class OkDialogListener implements View.OnClickListener {
    private final AlertDialog dialog;

    public OkDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
