/*
 * Holds the binding to the install-referrer service and reads the referrer through it.
 * Connection's callbacks set service and state, and a successful connection reports OK to the
 * ReferrerCallback it was built with. getInstallReferrer works only between onServiceConnected and
 * onServiceDisconnected.
 */
package referrer;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import app.ads.ReferrerCallback;

import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import logging.ReferrerLog;

/**
 * Client of the Play Store's install-referrer service. MyApplication runs the setup itself; the
 * client holds the state (0 disconnected, 1 connecting, 2 connected, 3 closed), the service once
 * bound and the connection that binds it.
 */
public class ReferrerClient {
    public int state;
    public final Context context;
    public IGetInstallReferrerService service;
    public Connection connection;

    public ReferrerClient(Context context) {
        this.context = context;
    }

    /**
     * The install-referrer Bundle of this package from the connected service ("install_referrer"
     * holds the referrer string).
     */
    public Bundle getInstallReferrer() throws RemoteException {
        Bundle request = new Bundle();
        request.putString("package_name", context.getPackageName());
        // service is set only in onServiceConnected and cleared on disconnect, so a call before
        // connecting or after a disconnect throws NullPointerException. A RemoteException from the
        // binder call passes through to the caller.
        return service.c(request);
    }

    public final class Connection implements ServiceConnection {
        /**
         * The only result this class sends to it is OK; a disconnect is not reported to it.
         */
        private final ReferrerCallback callback;

        public Connection(ReferrerCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            ReferrerLog.log("Install Referrer service connected.");
            // Stub.b is the library's (minified) asInterface
            service = IGetInstallReferrerService.Stub.b(binder);
            // The state moves to 2 before the callback runs, so the callback can already call
            // getInstallReferrer.
            state = 2;
            callback.onSetupFinished(InstallReferrerResponse.OK);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            ReferrerLog.warn("Install Referrer service disconnected.");
            service = null;
            // The state goes back to 0 (disconnected) rather than 3 (closed), and the callback is
            // not told.
            state = 0;
        }
    }
}
