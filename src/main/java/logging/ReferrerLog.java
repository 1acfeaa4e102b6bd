/*
 * Static logging helpers that tag every install-referrer message with one shared tag, so all of
 * them can be filtered together.
 */
package logging;

import android.util.Log;

/**
 * Log of the install-referrer client: steps at verbose level, problems as warnings.
 */
public final class ReferrerLog {
    private static final String TAG = "InstallReferrerClient";

    public static void log(String message) {
        Log.v(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
