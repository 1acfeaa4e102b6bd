/*
 * Sorts an install as organic or referred, based on the install referrer, and stores the result. A
 * failed setup, a failed read, or an empty, "NA" or not-set referrer all collapse to the organic
 * default string. The organic case writes dexerto false and calls MyApplication.setUtmSource(1),
 * and anything else writes true and calls setUtmSource(2).
 */
package app.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.welritor.skin.dailydiamondtips.SK.MyApplication;

public final class ReferrerCallback {

    public final SharedPreferences.Editor editor;
    public final MyApplication application;

    public ReferrerCallback(MyApplication app, SharedPreferences.Editor prefs) {
        this.application = app;
        this.editor = prefs;
    }

    public final void onSetupFinished(int responseCode) {

        String res = "";

        if (responseCode != InstallReferrerResponse.OK) {
            // install referrer not available
            res = "utm_source=google-play&utm_medium=organic";
        } else {
            try {
                Bundle bundle = application.installReferrerClient.getInstallReferrer();
                res = bundle.getString("install_referrer");
            } catch (Exception e) {
                e.printStackTrace();
                res = "";
            }
        }

        if (res.equalsIgnoreCase("utm_source=(not%20set)&utm_medium=(not%20set)") ||
                res.equalsIgnoreCase("NA") ||
                res.equalsIgnoreCase("")) {
            res = "utm_source=google-play&utm_medium=organic";
        }

        // The comparison ignores case, so any casing of the organic string counts as organic; a
        // campaign referrer such as utm_source=x&utm_medium=y goes to the else branch.
        if (res.equalsIgnoreCase("utm_source=google-play&utm_medium=organic")) {
            editor.putBoolean("dexerto", false);
            editor.apply();

            MyApplication.setUtmSource(1);
        } else {
            editor.putBoolean("dexerto", true);
            editor.apply();

            MyApplication.setUtmSource(2);
        }
    }
}
