package app.ads;

import android.view.View;

import com.welritor.skin.dailydiamondtips.SK.SplashActivity;

public final class ExitDialogCancelListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public ExitDialogCancelListener(SplashActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isDevelopmentSettingsEnabled(activity)) {
            dialog.dismiss();
            activity.checkConnectivity();
        } else {
            activity.openDevelopmentSettings(activity);
        }
    }
}
