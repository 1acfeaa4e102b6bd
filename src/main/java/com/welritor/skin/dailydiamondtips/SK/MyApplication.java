/*
 * Application class that installs secondary dex files on older VMs. In onCreate it then forces
 * light mode, registers itself for activity and process lifecycle events, starts the ads SDK once
 * and works out the install source. The source is cached in the "installpref" preferences. If
 * "dexerto" is already true, the static utm fields are set to the gclid values and setup ends.
 * Otherwise the class connects to the Play Store install referrer service and hands the result,
 * with a preferences editor, to ReferrerCallback. Every activity created afterwards gets
 * FLAG_SECURE.
 */
package com.welritor.skin.dailydiamondtips.SK;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;

import app.ads.ReferrerCallback;

import adsclient.AdsClient;
import adsclient.AdsSettingsManager;
import adsclient.AlternateInitRunnable;
import adsclient.BackgroundInitRunnable;
import adsclient.RemoteInitListener;

import adsinternal.AdExecutors;
import adsinternal.AdFlags;
import adsinternal.AdapterCreator;
import adsinternal.AdsLog;
import adsinternal.InitSwitches;

import logging.ReferrerLog;

import androidx.multidex.MultiDex;

import referrer.ReferrerClient;

import java.util.List;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * The defaults equal what setUtmSource sets for any value other than 1, and they hold until
     * setUtmSource is called.
     */
    public static boolean useGclid=true;
    public static String utmParams="utm_source=google-play&utm_medium=gclid";
    /**
     * Created only when the cached "dexerto" flag is false or absent; otherwise it stays null.
     */
    public ReferrerClient installReferrerClient;

    @Override
    public void attachBaseContext(Context context) {
        // Runs before onCreate, so dex files must be in place before any class they contain is
        // loaded.
        super.attachBaseContext(context);
        Log.i("MultiDex", "Installing application");
        String message;
        // Secondary dex files are only installed when the VM cannot load them itself (MultiDex's own
        // check: java.vm.version 2.1 or later)
        if (System.getProperty("java.vm.version", "").matches("(2\\.[1-9]|[3-9]|[1-9]\\d).*")) {
            message = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    // getApplicationInfo can throw on a test context. That case is logged and then
                    // handled like a null result.
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    // Returns early without reaching the closing log line, so no "install done"
                    // message is written.
                    return;
                }
                MultiDex.install(this);
                message = "install done";
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any failure during install is rethrown unchecked, which stops application
                // startup. The new exception carries only the cause's message text; the cause
                // itself is logged just above.
                throw new RuntimeException(new StringBuilder("MultiDex installation failed (")
                        .append(e.getMessage()).append(").").toString());
            }
        }
        Log.i("MultiDex", message);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Switch the shared mode to 1 and reapply it to every live delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Registering here lets onActivityCreated below apply FLAG_SECURE to every activity
        // created from now on.
        registerActivityLifecycleCallbacks(this);
        // Observes the whole-process lifecycle. The only annotated handler, onMoveToForeground, is
        // empty.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        InitCallback listener = new InitCallback();
        AdsSettingsManager settingsManager = AdsSettingsManager.getInstance();
        // Set only by the middle branch below, so at most one caller leaves the lock with the duty
        // to start setup.
        boolean startInitialization = false;
        // Three cases under the lock. If setup is in progress, the listener is queued. If setup is
        // not yet done, it is marked as running, the listener is queued and this caller claims the
        // start. If setup is already done, only the status is read.
        synchronized (settingsManager.lock) {
            if (settingsManager.initializing) {
                settingsManager.initListeners.add(listener);
            } else if (!settingsManager.initialized) {
                settingsManager.initializing = true;
                settingsManager.initListeners.add(listener);
                startInitialization = true;
            } else {
                // The status result is discarded and the listener is not queued on this path.
                settingsManager.getStatus();
            }
        }
        // Only the first caller sets up the ads SDK
        if (startInitialization) {
            // Building the manager holds managerLock, not the state lock, so other callers can
            // still queue listeners while this runs.
            synchronized (settingsManager.managerLock) {
                try {
                    settingsManager.createManager(this);
                    settingsManager.manager.setInitCallback(new RemoteInitListener(settingsManager));
                    settingsManager.manager.setAdapterCreator(new AdapterCreator());
                } catch (RemoteException e) {
                    // A RemoteException is only logged; flag setup and the start of initialization
                    // still go ahead.
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
                // Flags must be loaded here because the threadedInit lookups just below read them.
                AdFlags.initialize(this);
                // The backgroundInit switch and the threadedInit flag must both be true to use the
                // background executor. Otherwise alternateInit plus threadedInit selects the
                // alternate executor. Failing both, setup runs on the main thread that calls
                // onCreate.
                if ((Boolean) InitSwitches.backgroundInit.getValue()
                        && (Boolean) AdsClient.instance.flags.get(AdFlags.threadedInit)) {
                    AdsLog.info("Initializing on bg thread");
                    AdExecutors.background.execute(new BackgroundInitRunnable(settingsManager, this, listener));
                } else if ((Boolean) InitSwitches.alternateInit.getValue()
                        && (Boolean) AdsClient.instance.flags.get(AdFlags.threadedInit)) {
                    AdExecutors.alternate.execute(new AlternateInitRunnable(settingsManager, this, listener));
                } else {
                    AdsLog.info("Initializing on calling thread");
                    settingsManager.startInitialization(this);
                }
            }
        }

        // The editor is made before the cache check, but only ReferrerCallback uses it.
        SharedPreferences prefs = getSharedPreferences("installpref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // Once "dexerto" is true, later launches skip the referrer lookup entirely.
        if (prefs.getBoolean("dexerto", false)) {
            // Any value other than 1 takes setUtmSource's else branch, so 2 restores the gclid
            // values.
            setUtmSource(2);
            return;
        }

        installReferrerClient = new ReferrerClient(this);
        // The callback receives the outcome of each path below, either directly or later through
        // the bound connection.
        ReferrerCallback callback = new ReferrerCallback(this, editor);
        // Connect to the Play Store install referrer service
        ReferrerClient client = installReferrerClient;
        // The state is read once and the branches test this copy, while the failure paths write
        // client.state directly.
        int state = client.state;
        // State 2 with both a service and a connection means the client is already connected, so
        // setup is reported as finished with OK.
        if (state == 2 && client.service != null && client.connection != null) {
            // Reports OK straight away without binding again.
            ReferrerLog.log("Service connection is valid. No need to re-initialize.");
            callback.onSetupFinished(InstallReferrerResponse.OK);
            return;
        }
        String message;
        // States 1 (connecting) and 3 (closed) both end in DEVELOPER_ERROR. Any other state goes on
        // to a fresh setup.
        if (state == 1) {
            message = "Client is already in the process of connecting to the service.";
        } else if (state == 3) {
            message = "Client was already closed and can't be reused. Please create another instance.";
        } else {
            ReferrerLog.log("Starting install referrer service setup.");
            // An explicit component limits the intent to the Play Store referrer service.
            Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
            intent.setComponent(new ComponentName("com.android.vending",
                    "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
            // If the list is null or empty, or its first entry has no serviceInfo, the else branch
            // below runs and reports FEATURE_NOT_SUPPORTED.
            List<ResolveInfo> services = client.context.getPackageManager().queryIntentServices(intent, 0);
            ServiceInfo serviceInfo;
            if (services != null && !services.isEmpty() && (serviceInfo = services.get(0).serviceInfo) != null) {
                String packageName = serviceInfo.packageName;
                String name = serviceInfo.name;
                // The service must come from com.android.vending and have a name. Otherwise
                // control drops to the missing-or-incompatible warning.
                if ("com.android.vending".equals(packageName) && name != null) {
                    PackageManager packageManager = client.context.getPackageManager();
                    boolean compatible;
                    try {
                        // A versionCode below 80837300 or a missing package counts as
                        // incompatible, which leads to FEATURE_NOT_SUPPORTED.
                        compatible = packageManager.getPackageInfo("com.android.vending",
                                PackageManager.GET_META_DATA).versionCode
                                >= 80837300;
                    } catch (PackageManager.NameNotFoundException e) {
                        compatible = false;
                    }
                    if (compatible) {
                        // Binding uses a copy of the intent that was used for the query.
                        Intent bindIntent = new Intent(intent);
                        // The connection is stored on the client before binding, so it is already
                        // in place when the bind result arrives through it.
                        ReferrerClient.Connection connection = client.connection = client.new Connection(callback);
                        boolean bound;
                        try {
                            // A successful bind reports its result later through the connection,
                            // not here.
                            bound = client.context.bindService(bindIntent, connection,
                                    Context.BIND_AUTO_CREATE);
                        } catch (SecurityException e) {
                            ReferrerLog.warn("No permission to connect to service.");
                            // Every failure path resets the state to 0 before reporting:
                            // PERMISSION_ERROR for no permission, SERVICE_UNAVAILABLE for a blocked
                            // bind, FEATURE_NOT_SUPPORTED for a missing service.
                            client.state = 0;
                            callback.onSetupFinished(InstallReferrerResponse.PERMISSION_ERROR);
                            return;
                        }
                        if (bound) {
                            ReferrerLog.log("Service was bonded successfully.");
                            return;
                        }
                        ReferrerLog.warn("Connection to service is blocked.");
                        client.state = 0;
                        callback.onSetupFinished(InstallReferrerResponse.SERVICE_UNAVAILABLE);
                        return;
                    }
                }
                // Reached when the package or name check fails, or when the compatibility check
                // rejects the Play Store.
                ReferrerLog.warn("Play Store missing or incompatible. Version 8.3.73 or later required.");
                client.state = 0;
            } else {
                client.state = 0;
                ReferrerLog.log("Install Referrer service unavailable on device.");
            }
            // Both the incompatible path and the no-service path end here with the same code.
            callback.onSetupFinished(InstallReferrerResponse.FEATURE_NOT_SUPPORTED);
            return;
        }
        ReferrerLog.warn(message);
        // States 1 and 3 both end here, and client.state is left as it was.
        callback.onSetupFinished(InstallReferrerResponse.DEVELOPER_ERROR);
    }

    /**
     * A sourceType of 1 selects the organic values and clears useGclid. Any other value, including
     * the 2 passed above, selects the gclid values. Both fields are static, so the change is seen
     * process-wide.
     */
    public static void setUtmSource(int sourceType) {
        if (sourceType == 1) {
            useGclid=false;
            utmParams = "utm_source=google-play&utm_medium=organic";
        } else {
            useGclid = true;
            utmParams = "utm_source=google-play&utm_medium=gclid";
        }
    }

    /**
     * Empty handler. Observing the process lifecycle currently triggers no work when the app comes
     * to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {}

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Passing FLAG_SECURE as both value and mask changes only that bit. Window content is then
        // excluded from screenshots and from non-secure displays.
        activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
    }

    /**
     * These remaining lifecycle callbacks are empty; only onActivityCreated does any work.
     */
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
    @Override public void onTerminate() { super.onTerminate(); }
}
