/*
 * Runs MyApplication.onCreate directly and checks what it sets up. It forces night mode to NO,
 * starts the ads SDK through the AdsSettingsManager singleton at most once, and sets the
 * install-source fields useGclid and utmParams along with the "dexerto" flag in the "installpref"
 * preferences. The source comes either from the stored flag or from a Play Store install-referrer
 * service, which the Robolectric package manager is made to provide. A paid referrer maps to the
 * gclid parameters; an organic or "(not set)" referrer, or one that cannot be reached, maps to
 * organic. Because onCreate runs repeatedly in one process, setUp resets the ads singleton and the
 * static utm source, and a shadow of InitCallback counts completions.
 */
package com.welritor.skin.dailydiamondtips.SK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;

import adsclient.AdsSettingsManager;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.welritor.skin.dailydiamondtips.Activity.How_To_Use_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * instrumentedPackages makes Robolectric instrument the app's own SK package, which it needs
 * before the InitCallback shadow can take effect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MyApplicationTest.ShadowInitCallback.class,
        instrumentedPackages = "com.welritor.skin.dailydiamondtips.SK")
public class MyApplicationTest {
    private static final String ORGANIC = "utm_source=google-play&utm_medium=organic";
    private static final String GCLID = "utm_source=google-play&utm_medium=gclid";
    private static final String ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
    private static final ComponentName SERVICE = new ComponentName("com.android.vending",
            "com.google.android.finsky.externalreferrer.GetInstallReferrerService");

    /** Counts InitCallback.onComplete calls. */
    @Implements(InitCallback.class)
    public static class ShadowInitCallback {
        /**
         * Static because the shadow instances belong to whichever callbacks onCreate creates;
         * setUp zeroes the count and the tests read it.
         */
        static int completed;

        @Implementation
        protected void onComplete() {
            completed++;
        }
    }

    private MyApplication app;
    private SharedPreferences prefs;
    private String referrer;

    @Before
    public void setUp() {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("installpref", 0);
        // Reset before every test because the utm source is static and some tests set it to other
        // values.
        MyApplication.setUtmSource(2);
        // Night mode starts as YES, so the test can see onCreate switch it to NO.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        AdsSettingsManager ads = AdsSettingsManager.getInstance();
        // The singleton outlives each test. Clearing initialized, initializing and the listener
        // list makes the next onCreate begin a fresh ads initialisation.
        ads.initialized = false;
        ads.initializing = false;
        ads.initListeners.clear();
        ShadowInitCallback.completed = 0;
    }

    /** Plays the Play Store: its referrer service resolves, is new enough, and answers with {@link #referrer}. */
    private void installPlayStore() {
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        playStore.versionCode = 80837300;
        packageManager.installPackage(playStore);
        // Registering the service with a filter for ACTION lets the referrer client resolve its
        // bind intent, and the bind mapping below returns this binder as the connected service.
        packageManager.addServiceIfNotPresent(SERVICE);
        packageManager.addIntentFilterForService(SERVICE, new IntentFilter(ACTION));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(ACTION).setComponent(SERVICE),
                SERVICE, new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle request) {
                        Bundle reply = new Bundle();
                        reply.putString("install_referrer", referrer);
                        return reply;
                    }
                });
    }

    private void startApp() {
        app.onCreate();
        // Robolectric delivers service connections and other posted work on the main looper, so
        // idling it lets everything onCreate started finish before the results are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start_withoutPlayStore_nightOffAdsOnceOrganic() {
        startApp();

        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(1, ShadowInitCallback.completed);
        assertTrue(AdsSettingsManager.getInstance().initialized);
        assertFalse(MyApplication.useGclid);
        assertEquals(ORGANIC, MyApplication.utmParams);
        // The flag is written on the organic path too, as false.
        assertTrue(prefs.contains("dexerto"));
        assertFalse(prefs.getBoolean("dexerto", true));

        // Once the ads SDK is initialised a later start only queries it
        startApp();
        assertEquals(1, ShadowInitCallback.completed);
    }

    @Test
    public void start_whileAdsInitialising_joinsListeners() {
        // While an initialisation is already in flight, onCreate must only add its InitCallback to
        // the waiting listeners, so nothing completes yet.
        AdsSettingsManager.getInstance().initializing = true;
        startApp();

        assertEquals(0, ShadowInitCallback.completed);
        assertTrue(AdsSettingsManager.getInstance().initListeners.get(0) instanceof InitCallback);
    }

    @Test
    public void start_dexertoSet_gclidWithoutClient() {
        // A stored dexerto of true with utm source 1 gives the gclid parameters without a referrer
        // client ever being created.
        prefs.edit().putBoolean("dexerto", true).commit();
        MyApplication.setUtmSource(1);
        app.installReferrerClient = null;

        startApp();

        assertTrue(MyApplication.useGclid);
        assertEquals(GCLID, MyApplication.utmParams);
        assertNull(app.installReferrerClient);
    }

    @Test
    public void referrerFromPlayStore_paidIsGclid_organicAndNotSetAreOrganic() {
        installPlayStore();
        // Both the organic and the URL-encoded "(not set)" referrer must give organic parameters
        // and store false. The utm source is set back to 2 before each run so the second pass
        // starts like the first.
        for (String unpaid : new String[] {ORGANIC, "utm_source=(not%20set)&utm_medium=(not%20set)"}) {
            referrer = unpaid;
            MyApplication.setUtmSource(2);
            startApp();
            assertEquals(2, app.installReferrerClient.state);
            assertEquals(ORGANIC, MyApplication.utmParams);
            assertFalse(prefs.getBoolean("dexerto", true));
        }

        // A cpc medium counts as paid: the gclid parameters are used and the flag is stored as
        // true.
        referrer = "utm_source=google&utm_medium=cpc";
        startApp();
        assertTrue(MyApplication.useGclid);
        assertEquals(GCLID, MyApplication.utmParams);
        assertTrue(prefs.getBoolean("dexerto", false));
    }

    @Test
    public void playStoreBindBlockedOrDenied_isOrganic() {
        referrer = "utm_source=google&utm_medium=cpc";
        installPlayStore();
        // When the action cannot be bound, bindService returns false. The client keeps its
        // connection object but stays in state 0, and the result falls back to organic even though
        // the referrer would have been paid.
        shadowOf(app).declareActionUnbindable(ACTION);   // answer 1
        startApp();
        assertNotNull(app.installReferrerClient.connection);
        assertEquals(0, app.installReferrerClient.state);
        assertEquals(ORGANIC, MyApplication.utmParams);

        // A SecurityException thrown by bindService is absorbed as well: onCreate completes, the
        // paid referrer is never read, and organic is stored.
        shadowOf(app).setThrowInBindService(new SecurityException("denied"));   // answer 4
        MyApplication.setUtmSource(2);
        startApp();
        assertNotNull(app.installReferrerClient.connection);
        assertEquals(ORGANIC, MyApplication.utmParams);
        assertFalse(prefs.getBoolean("dexerto", true));
    }

    @Test
    public void activityStartedUnderApp_isSecure() {
        // Building any activity under the test application must leave FLAG_SECURE set on its
        // window, which keeps its content out of screenshots and screen recordings.
        How_To_Use_Activity activity = Robolectric.buildActivity(How_To_Use_Activity.class).setup().get();

        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }
}
