/*
 * Click handler for a developer-options dialog button. It lets the splash flow go on when
 * development settings are off, and otherwise sends the user to those settings.
 */
package app.ads;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.welritor.skin.dailydiamondtips.SK.SplashActivity;

public final class DeveloperOptionsCancelListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final AlertDialog dialog;

    public DeveloperOptionsCancelListener(SplashActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // While development settings stay on, the dialog is not dismissed, so each press opens the
        // settings screen again.
        if (!activity.isDevelopmentSettingsEnabled(activity)) {
            dialog.dismiss();
            activity.checkConnectivity();
        } else {
            activity.openDevelopmentSettings(activity);
        }
    }
}
