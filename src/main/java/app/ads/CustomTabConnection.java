package app.ads;

import a0.o;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.welritor.skin.dailydiamondtips.R;
import com.welritor.skin.dailydiamondtips.SK.SplashActivity;

import n.j_2$a;

public final class CustomTabConnection extends n.j_2 {

    public final AdManager manager;
    public final d6.b_2 callback;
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
    public final void a(j_2$a client) {

        // Start a session bound to the callback.
        n.g_2 stub = new n.g_2(callback);
        n.k_2 session = null;

        try {
            if (client.a.B2(stub)) {
                session = new n.k_2(client.a, stub, client.b);
            }
        } catch (RemoteException e) {
            // the session stays null
        }

        if (session != null) {
            Log.e("====", "onCustomTabsServiceConnected := onCustomTabsServiceConnected !");

            // --- timeout logic ---
            manager.timeoutRunnable = new TimeoutTask(this);
            manager.handler.postDelayed(manager.timeoutRunnable, 30_000);

            // Build the custom tab intent and open the link in Chrome.
            Intent intent = new Intent("android.intent.action.VIEW");
            n.a_2 colorBuilder = new n.a_2();
            intent.setPackage(session.c.getPackageName());
            a.a_2.a_3 sessionBinder = (a.a_2.a_3) session.b;
            PendingIntent pendingIntent = session.d;
            Bundle bundle2 = new Bundle();
            o.b(bundle2, "android.support.customtabs.extra.SESSION", sessionBinder);
            if (pendingIntent != null) {
                bundle2.putParcelable("android.support.customtabs.extra.SESSION_ID", pendingIntent);
            }
            intent.putExtras(bundle2);

            colorBuilder.a =  (b0.a_2.b(this.activity, R.color.colorPrimary)) | -16777216;
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                o.b(bundle, "android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",  true);

            Integer num = colorBuilder.a;
            Bundle bundle = new Bundle();
            if (num != null) {
                bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", num.intValue());
            }
            intent.putExtras(bundle);
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

            n.i_2 customTabsIntent = new n.i_2(intent);
            customTabsIntent.a.setPackage("com.android.chrome");
            Activity context = this.activity;
            Uri uri = Uri.parse(SplashActivity.userTimezone);
            customTabsIntent.a.setData(uri);

            b0.a_2.a_3.b(context, customTabsIntent.a, null);

        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Log.e("====", "openChrome := onServiceDisconnected !");

        if (manager.timeoutRunnable != null)
        manager.handler.removeCallbacks(manager.timeoutRunnable);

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
