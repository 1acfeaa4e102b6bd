// Stand-in for the ads SDK (not served here): the SDK's flags, read from its shared preferences.
package adsinternal;

import android.content.Context;

import adsclient.AdsClient;

public final class AdFlags {
    public static final String threadedInit = "threaded_init";

    public static void initialize(Context context) {
        AdsClient.instance.flags.put(threadedInit,
                context.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE).getBoolean(threadedInit, false));
    }
}
