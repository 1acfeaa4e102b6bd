/*
 * Runs 30 seconds after a custom tab opens and sets userCount to 1, which lets the tab's close
 * handlers notify the listener; closing the tab earlier cancels it.
 */
package app.ads;

import android.util.Log;

public final class TimeoutTask implements Runnable {

    public final CustomTabConnection connection;

    public TimeoutTask(CustomTabConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        Log.e("====", "openChrome := 30 seconds elapsed !");
        connection.manager.userCount = 1;
        Log.e("userCount", String.valueOf(connection.manager.userCount));
    }
}
