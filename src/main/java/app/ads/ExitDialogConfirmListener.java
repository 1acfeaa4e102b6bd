package app.ads;

import android.view.View;

import com.welritor.skin.dailydiamondtips.SK.SplashActivity;

public final class ExitDialogConfirmListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final androidx.appcompat.app.b_2 dialog;

    public ExitDialogConfirmListener(SplashActivity activity, androidx.appcompat.app.b_2 dialog) {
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
