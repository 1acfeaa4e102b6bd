/*
 * Opens SplashActivity.qurekaLink in a custom tab once the custom tabs service binds, and ends the
 * flow if that service drops. On connect it starts a session tied to CustomTabCallback, schedules
 * TimeoutTask 30 seconds out on AdManager's shared handler and launches the tab. The listener is
 * called only if the user stayed at least 30 seconds, either when the tab is hidden or when the
 * service disconnects.
 */
package app.ads;

import android.app.Activity;
import android.content.ComponentName;
import android.net.Uri;
import android.util.Log;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;

import com.welritor.skin.dailydiamondtips.R;
import com.welritor.skin.dailydiamondtips.SK.SplashActivity;

public final class CustomTabConnection extends CustomTabsServiceConnection {

    public final AdManager manager;
    public final CustomTabCallback callback;
    public final Activity activity;
    public final AdManager.AdCloseListener listener;

    public CustomTabConnection(
            AdManager manager,
            CustomTabCallback callback,
            Activity activity,
            AdManager.AdCloseListener listener) {

        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {

        // Start a session bound to the callback; it is null when the service refuses it.
        CustomTabsSession session = client.newSession(callback);

        // A null session does nothing: no timer, no tab, and the listener is never called from
        // here.
        if (session != null) {
            Log.e("====", "onCustomTabsServiceConnected := onCustomTabsServiceConnected !");

            // --- timeout logic ---
            manager.timeoutRunnable = new TimeoutTask(this);
            // The task is kept in the shared static field so that either close path can remove it;
            // a later connection overwrites that reference.
            manager.handler.postDelayed(manager.timeoutRunnable, 30_000);

            // Build the custom tab intent and open the link in Chrome.
            // The session, toolbar colour, instant apps and default share state go in as extras.
            CustomTabColorSchemeParams.Builder colorBuilder = new CustomTabColorSchemeParams.Builder();
            // OR-ing with -16777216 sets the top alpha byte, so the toolbar colour is fully opaque
            // even if the resource has transparency.
            colorBuilder.setToolbarColor(ContextCompat.getColor(this.activity, R.color.colorPrimary) | -16777216);

            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(session)
                    .setDefaultColorSchemeParams(colorBuilder.build()).build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            // qurekaLink has to be set before connecting; AppDataCallback fills it from the
            // additionalFields entry of the same name.
            Uri uri = Uri.parse(SplashActivity.qurekaLink);
            customTabsIntent.intent.setData(uri);

            ContextCompat.startActivity(activity, customTabsIntent.intent, null);

        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Log.e("====", "openChrome := onServiceDisconnected !");

        if (manager.timeoutRunnable != null)
        manager.handler.removeCallbacks(manager.timeoutRunnable);

        // Whichever close path runs first resets userCount to 0, so the listener fires only once
        // even when both the hide event and the disconnect arrive.
        if (manager.userCount == 1) {
            manager.loading = false;

            if (listener !=null) {
                listener.onClosed();
                manager.pendingListener = null;
            }
            manager.userCount = 0;
        }
    }
}
