/*
 * Reacts to the custom tab being hidden by cancelling the pending TimeoutTask. Only if that task
 * has already run (userCount 1) does it clear loading, call this callback's own listener and reset
 * userCount, so hiding the tab before 30 seconds never notifies.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsCallback;

// TAB_HIDDEN is treated as the custom tab being closed.
public final class CustomTabCallback extends CustomTabsCallback {

    public final AdManager manager;
    public final AdManager.AdCloseListener listener;

    public CustomTabCallback(AdManager manager, AdManager.AdCloseListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void onNavigationEvent(int navigationEvent, Bundle extras) {
        if (navigationEvent == TAB_HIDDEN) {

        Log.e("CustomTab", "Custom Tab Closed");
        Log.e("====", "openChrome 2:= onServiceDisconnected !");

        if (manager.timeoutRunnable != null)
        manager.handler.removeCallbacks(manager.timeoutRunnable);

        Log.e("userCount", String.valueOf(manager.userCount));
        if (manager.userCount == 1) {
            manager.loading = false;
            if (listener !=null) {
                listener.onClosed();
                // Clearing pendingListener stops a later notifyClosed from calling the same
                // listener again.
                manager.pendingListener = null;
            }
            manager.userCount = 0;
        }

        }
    }

}
