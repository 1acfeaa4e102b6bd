/*
 * Chooses how ad slots are filled and when interstitials appear, based on static settings in
 * SplashActivity that the config callback writes. showNativeAd and showBannerAd either hand a
 * container to NativeAdLoader or empty it. The two counting methods only reach
 * NativeAdLoader.showInterstitial every Nth call. One AdManager and its static fields (handler,
 * timeoutRunnable, pendingListener) are shared with CustomTabConnection, CustomTabCallback and
 * TimeoutTask, which clear loading and call the close listener when a custom tab ends.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.widget.LinearLayout;

import com.welritor.skin.dailydiamondtips.SK.SplashActivity;

public final class AdManager {

    public static AdManager instance;

    /**
     * Set while an ad flow is running; notifyClosed and the custom tab close handlers reset it to
     * false.
     */
    public boolean loading = false;
    public static AdCloseListener pendingListener;
    /**
     * Stays 0 until TimeoutTask sets it to 1, 30 seconds after a custom tab opens; the close
     * handlers notify only when it is 1 and then put it back to 0.
     */
    public int userCount = 0;

    // Handler talking to custom tab callback -----
    public static Handler handler = new Handler();
    public static Runnable timeoutRunnable;

    public static int interCounter = 1;
    /**
     * Copied from SplashActivity once, when this class is first initialized, so later config
     * writes to SplashActivity.interInterval do not change it; the zero check in
     * showInterstitialByCount reads the live SplashActivity value instead. backClickInterval below
     * works the same way.
     */
    public static int interInterval = SplashActivity.interInterval;
    public static int backClickInterval = SplashActivity.backClickInterval;
    public static int backClickCounter = 1;

    // Activity passed to the last getInstance call.
    public static Activity activity;
    /**
     * With preloading on, it loads into the activity passed in; otherwise it loads into the static
     * activity from the last getInstance call. Any allScreenNative value other than "show" empties
     * the container.
     */
    public static void showNativeAd(Activity activity, LinearLayout adContainer) {
        if (SplashActivity.allScreenNative.equals("show")) {
            if (SplashActivity.preloadNative) {
                NativeAdLoader.loadNative(activity, adContainer);
            } else {
                NativeAdLoader.loadNative(AdManager.activity, adContainer);
            }
        } else {
            adContainer.removeAllViews();
        }
    }
    /**
     * For "banner" it always uses the static activity, and an unknown value clears the slot;
     * bottomBanner is dereferenced here, so it must be set before this runs.
     */
    public static void showBannerAd(Activity activity, LinearLayout adContainer) {
        if (SplashActivity.bottomBanner.equals("native")) {
            if (SplashActivity.preloadNative) {
                NativeAdLoader.loadBanner(activity, adContainer);
                return;
            } else {
                NativeAdLoader.loadBanner(AdManager.activity, adContainer);
                return;
            }
        }
        if (SplashActivity.bottomBanner.equals("banner")) {
            NativeAdLoader.loadBanner(AdManager.activity, adContainer);
            return;
        }
        adContainer.removeAllViews();
    }

    public AdManager(Activity activity) {
        AdManager.activity = activity;
    }

    public static AdManager getInstance(Activity activ) {
        AdManager.activity = activ;
        if (instance == null) {
            instance = new AdManager(activ);
        }
        return instance;
    }

    public interface AdCloseListener {
        void onClosed();
    }

    /**
     * The pending listener is called at most once, because it is cleared after the call and a
     * second notifyClosed then does nothing.
     */
    public void notifyClosed() {
        loading = false;
        if (pendingListener != null) {
            pendingListener.onClosed();
            pendingListener = null;
        }
    }

    /**
     * Shows an interstitial once every interInterval calls; the listener is notified right away.
     */
    public void showInterstitialByCount(Activity activity, AdCloseListener listener) {
        pendingListener = listener;
        if (!loading) {
            loading = true;
            pendingListener = listener;
            if (SplashActivity.interInterval != 0) {
                if (interInterval == interCounter) {
                    interCounter = 1;
                    loading = false;
                    // The listener runs before the ad is shown, so the caller moves on at once.
                    // Example with interInterval 3: calls one and two raise the counter to 2 and
                    // 3, and call three matches, resets the counter to 1 and shows the ad.
                    notifyClosed();
                    NativeAdLoader.showInterstitial(activity);
                    return;
                }
                interCounter++;
            }
        }
        // Reached when no ad is due, when the interval is 0, or when loading was already set; the
        // listener is still called in every case.
        loading = false;
        notifyClosed();
    }

    /**
     * Shows an interstitial once every backClickInterval back clicks; the listener is notified right away.
     */
    public void showBackClickInterstitial(Activity activity, AdCloseListener listener) {
        pendingListener = listener;
        if (!loading) {
            loading = true;
            pendingListener = listener;
            if (SplashActivity.backClickInterval != 0) {
                if (backClickInterval == backClickCounter) {
                    backClickCounter = 1;
                    loading = false;
                    notifyClosed();
                    NativeAdLoader.showInterstitial(activity);
                    return;
                }
                backClickCounter++;
            }
        }
        loading = false;
        notifyClosed();
    }
}
