// Stand-in for the ads SDK (not served here): the same initialisation, run on the alternate executor.
package adsclient;

import android.content.Context;

import adsinit.InitCompleteListener;

public final class AlternateInitRunnable extends BackgroundInitRunnable {
    public AlternateInitRunnable(AdsSettingsManager settingsManager, Context context, InitCompleteListener listener) {
        super(settingsManager, context, listener);
    }
}
