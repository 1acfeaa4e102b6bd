// Stand-in for the ads SDK (not served here): runs the settings manager's initialisation on an executor.
package adsclient;

import android.content.Context;

import adsinit.InitCompleteListener;

public class BackgroundInitRunnable implements Runnable {
    private final AdsSettingsManager settingsManager;
    private final Context context;

    public BackgroundInitRunnable(AdsSettingsManager settingsManager, Context context, InitCompleteListener listener) {
        this.settingsManager = settingsManager;
        this.context = context;
    }

    @Override
    public void run() {
        settingsManager.startInitialization(context);
    }
}
