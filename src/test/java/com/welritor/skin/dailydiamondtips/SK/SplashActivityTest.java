/*
 * Tests SplashActivity's startup flow against two local HTTP servers: IpApiServer for the IP
 * lookup, and ConfigApiServer, whose config answers are AES/CBC encrypted. Before each test, setUp
 * points the activity at both servers and passes the AES key and IV through system properties,
 * blanks the static config fields and builds the activity. The tests cover the developer-options
 * prompt and the offline dialog that follows it, and the full online path that fills the static
 * fields and opens MainActivityNew. They also cover how a refused config reply and an
 * undecryptable one are handled, and decryptAes on its own.
 */
package com.welritor.skin.dailydiamondtips.SK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;

import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpServer;
import com.welritor.skin.dailydiamondtips.Activity.MainActivityNew;
import com.welritor.skin.dailydiamondtips.R;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.ApiService;
import app.ads.AppDataCallback;
import app.stub.ConfigApiServer;
import app.stub.IpApiServer;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Both strings are 16 ASCII characters, so as UTF-8 bytes they form a 128-bit AES key and a
     * 16-byte CBC IV.
     */
    private static final String KEY = "0123456789abcdef", IV = "fedcba9876543210";
    private ActivityController<SplashActivity> controller;
    private SplashActivity splash;
    private HttpServer ipApi, configApi;

    @Before
    public void setUp() throws Exception {
        // On a device Retrofit sees Android's VM and posts its callbacks to the main looper: let it see it here too.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        // Retrofit picks its platform when this class initialises, so loading it now, while the
        // property reads Dalvik, fixes that choice for later Retrofit use in this JVM; the
        // property is restored right after.
        Class.forName("retrofit2.Platform");
        System.setProperty("java.vm.name", vm);
        // Port 0 lets the OS choose a free port, and the chosen ports are read back to build the
        // base URLs.
        ipApi = IpApiServer.start(0);
        configApi = ConfigApiServer.start(0);
        System.setProperty("ipinfo.base.url", "http://127.0.0.1:" + ipApi.getAddress().getPort() + "/");
        System.setProperty("appconfig.base.url", "http://127.0.0.1:" + configApi.getAddress().getPort() + "/");
        System.setProperty("appconfig.aes.key", KEY);
        System.setProperty("appconfig.aes.iv", IV);
        // Blanking these lets the online test prove that the config reply is what set them.
        SplashActivity.qurekaLink = SplashActivity.bottomBanner = "";
        SplashActivity.allScreenNative = SplashActivity.exitDialogNative = "";
        SplashActivity.appDescription = SplashActivity.secondLanguageTextThree = "";
        SplashActivity.showCustomTab = SplashActivity.showServey = SplashActivity.preloadNative = false;
        SplashActivity.interInterval = SplashActivity.backClickInterval = 0;
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        splash = controller.get();
        Settings.Secure.putString(splash.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    @After
    public void tearDown() {
        // Stopping both servers with no delay frees their ports for the next test.
        ipApi.stop(0);
        configApi.stop(0);
    }

    @Test
    public void developerPromptYesOpensSettingsOrToastsAndTheNetworkCheckFollowsAndBackIsIgnored() {
        // With no active network, the connectivity check that follows the prompt shows the offline
        // dialog.
        shadowOf((ConnectivityManager) splash.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        splash.show_dialog_deve_option();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // A full back press, down then up, must leave the prompt showing.
        prompt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        prompt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(prompt.isShowing());
        // With no activity resolving the development-settings intent, Yes dismisses the prompt,
        // shows a toast, starts nothing and still runs the connectivity check, whose offline
        // dialog carries an ok button.
        prompt.findViewById(R.id.dialog_yes_button).performClick();
        assertFalse(prompt.isShowing());
        assertEquals("No app found to handle this action", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        Dialog offline = ShadowDialog.getLatestDialog();
        assertNotNull(offline.findViewById(R.id.ok));
        offline.dismiss();

        // Once a settings activity resolves the intent, Yes starts it and no offline dialog
        // appears yet. The check runs when the activity comes back through restart, so it is shown
        // on return from settings.
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "com.android.settings.DevelopmentSettings";
        shadowOf(splash.getPackageManager()).addResolveInfoForIntent(
                new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS), settings);
        splash.show_dialog_deve_option();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes_button).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS,
                shadowOf(splash).getNextStartedActivity().getAction());
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        controller.pause().stop().restart();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ok).isShown());
    }

    @Test
    public void developerPromptNoRunsTheNetworkCheckWhoseOfflineDialogButtonsDismiss() {
        shadowOf((ConnectivityManager) splash.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // No runs the check at once, and both the cancel and the ok button of the offline dialog
        // dismiss it.
        for (int button : new int[]{R.id.cancel, R.id.ok}) {
            splash.show_dialog_deve_option();
            Dialog prompt = ShadowDialog.getLatestDialog();
            prompt.findViewById(R.id.dialog_no_button).performClick();
            Dialog offline = ShadowDialog.getLatestDialog();
            assertFalse(prompt.isShowing());
            assertTrue(offline.isShowing());
            assertNotNull(offline.findViewById(R.id.ok));
            offline.findViewById(button).performClick();
            assertFalse(offline.isShowing());
        }
    }

    @Test
    public void onlineLookupThenConfigSetsFieldsAndOpensHome() throws Exception {
        // The lookups run on background threads and post back to the main looper, so the loop
        // alternates real sleeps with idling Robolectric's clock. It runs up to 300 rounds of 20
        // ms, about 6 seconds of real time, until MainActivityNew is started.
        splash.checkConnectivity();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(splash).getNextStartedActivity();
        }
        // The expected values are the ones ConfigApiServer serves for this package, read from the
        // decrypted reply.
        assertEquals(MainActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/quiz", SplashActivity.qurekaLink);
        assertEquals("Daily tips to earn diamonds in the game.", SplashActivity.appDescription);
        assertEquals("Har top-up ke liye diamond calculator.", SplashActivity.secondLanguageTextThree);
        assertTrue(SplashActivity.showCustomTab);
        assertTrue(SplashActivity.showServey);
        assertTrue(SplashActivity.preloadNative);
        assertEquals("banner", SplashActivity.bottomBanner);
        assertEquals("show", SplashActivity.allScreenNative);
        assertEquals("show", SplashActivity.exitDialogNative);
        assertEquals(3, SplashActivity.interInterval);
        assertEquals(2, SplashActivity.backClickInterval);
    }

    @Test
    public void refusedConfigChangesNothingAndUndecryptableConfigKeepsDefaultsAndOpensHome() throws Exception {
        // Calls the config endpoint directly with an unknown package so the server answers 404,
        // then passes that response to AppDataCallback as if the activity's own request had
        // received it.
        Map<String, Object> form = new HashMap<>();
        form.put("op", "manage_app_user");
        form.put("package", "com.example.unknown");
        Response<JsonPrimitive> answer = new Retrofit.Builder().baseUrl(System.getProperty("appconfig.base.url"))
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(ApiService.class).manage(form).execute();
        assertEquals(404, answer.code());
        new AppDataCallback(splash).onResponse(null, answer);
        // Two seconds on the clock covers any delayed navigation. Nothing starts and qurekaLink
        // stays blank, so an error reply changes nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals("", SplashActivity.qurekaLink);

        // A successful body that is not valid ciphertext leaves every field at its blank or zero
        // value but still opens MainActivityNew.
        new AppDataCallback(splash).onResponse(null, Response.success(new JsonPrimitive("not encrypted")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivityNew.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SplashActivity.qurekaLink);
        assertEquals(0, SplashActivity.interInterval);
    }

    @Test
    public void decryptAesReadsGoodInputAndRejectsAWrongKey() throws Exception {
        // Encrypts a small JSON text with the same key, IV and AES/CBC/PKCS5Padding, then
        // Base64-encodes it, which is the input form decryptAes takes.
        SecretKeySpec key = new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES");
        IvParameterSpec iv = new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        String input = Base64.getEncoder().encodeToString(cipher.doFinal("{\"a\":1}".getBytes(StandardCharsets.UTF_8)));
        assertEquals("{\"a\":1}", SplashActivity.decryptAes(input, key, iv));
        // With a different 16-byte key the last block decrypts to bytes whose padding check almost
        // always fails, and decryptAes lets the BadPaddingException through.
        SecretKeySpec wrong = new SecretKeySpec("abcdef0123456789".getBytes(StandardCharsets.UTF_8), "AES");
        assertThrows(BadPaddingException.class, () -> SplashActivity.decryptAes(input, wrong, iv));
    }
}
