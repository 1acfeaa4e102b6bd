// Stand-in for the ads SDK (not served here): the SDK's log.
package adsinternal;

import android.util.Log;

public final class AdsLog {
    private static final String TAG = "Ads";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
