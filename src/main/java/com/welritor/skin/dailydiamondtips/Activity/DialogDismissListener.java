/*
 * Click listener that dismisses the dialog it was given at construction, no matter which view was
 * clicked.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
