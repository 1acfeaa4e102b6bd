// Stand-in for the ads SDK (not served here): the settings manager that runs the SDK's
// initialisation once and tells the waiting listeners when it is done.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import adsinit.InitCompleteListener;
import adsinternal.AdapterCreator;

import java.util.ArrayList;
import java.util.List;

public final class AdsSettingsManager {
    private static final AdsSettingsManager instance = new AdsSettingsManager();

    /** Guards initializing, initialized and initListeners. */
    public final Object lock = new Object();
    /** Guards the manager's setup. */
    public final Object managerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<InitCompleteListener> initListeners = new ArrayList<>();
    public Manager manager;

    public static AdsSettingsManager getInstance() {
        return instance;
    }

    public String getStatus() {
        synchronized (lock) {
            return initialized ? "READY" : initializing ? "INITIALIZING" : "NOT_READY";
        }
    }

    public void createManager(Context context) {
        if (manager == null) {
            manager = new Manager();
        }
    }

    /** Runs the initialisation on the current thread; the manager reports back through its callback. */
    public void startInitialization(Context context) {
        manager.initialize();
    }

    /** Marks the SDK initialised and calls each waiting listener once. */
    void finishInitialization() {
        List<InitCompleteListener> waiting;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            waiting = new ArrayList<>(initListeners);
            initListeners.clear();
        }
        for (InitCompleteListener listener : waiting) {
            listener.onComplete();
        }
    }

    public static final class Manager {
        private RemoteInitListener initCallback;
        private AdapterCreator adapterCreator;

        public void setInitCallback(RemoteInitListener callback) throws RemoteException {
            initCallback = callback;
        }

        public void setAdapterCreator(AdapterCreator creator) {
            adapterCreator = creator;
        }

        void initialize() {
            initCallback.onInitialized();
        }
    }
}
