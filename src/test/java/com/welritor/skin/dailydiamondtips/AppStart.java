/*
 * Test-runner entry that boots the app under Robolectric against two local HTTP servers and saves
 * a picture of the first screen. It starts both servers on free ports and passes their base URLs,
 * plus a random key and IV, to the app through system properties. It then launches the package's
 * launcher activity and lets the main looper idle. It prints the application and top activity, and
 * draws the decor view, with any showing dialog over a dimmed background, into target/screen.png.
 * The servers are stopped in finally, even when launching or drawing fails.
 */
package com.welritor.skin.dailydiamondtips;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.stub.ConfigApiServer;
import app.stub.IpApiServer;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.security.SecureRandom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in its host (README: "Start"): Robolectric creates MyApplication from the manifest,
 * the stand-in IP lookup and config API run on loopback, the manifest's launcher activity is
 * launched, the main looper idles, and what is on screen is printed and drawn to target/screen.png.
 * Not a test: surefire's default pattern leaves it out; run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and the real ports are read back from
        // getAddress for the base URLs.
        HttpServer ipApi = IpApiServer.start(0);
        HttpServer configApi = ConfigApiServer.start(0);
        System.setProperty("ipinfo.base.url", "http://127.0.0.1:" + ipApi.getAddress().getPort() + "/");
        System.setProperty("appconfig.base.url", "http://127.0.0.1:" + configApi.getAddress().getPort() + "/");
        // a fresh AES key and IV for this run, shared by the app and the stand-in config API
        System.setProperty("appconfig.aes.key", randomText());
        System.setProperty("appconfig.aes.iv", randomText());
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The launcher comes from the package's launch intent, so a new launcher activity
            // needs no change here, and the same intent is handed to the activity.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Runs the work posted to the main looper before the screen is read and drawn.
            shadowOf(Looper.getMainLooper()).idle();

            System.out.println("Application: " + context.getClass().getName());
            System.out.println("Activity on top: " + activity.getClass().getName());
            View screen = activity.getWindow().getDecorView();
            // Uses the decor view's laid-out size; a width or height of 0 would make createBitmap
            // throw IllegalArgumentException.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screen.draw(canvas);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog has its own window, so drawing the decor view leaves it out, and it is
            // drawn onto the same canvas here.
            if (dialog != null && dialog.isShowing()) {
                StringBuilder text = new StringBuilder();
                View dialogView = dialog.getWindow().getDecorView();
                collectText(dialogView, text);
                System.out.println("Dialog:" + text);
                // 0x99000000 is black at alpha 0x99, about 60%, which dims the activity under the
                // dialog.
                canvas.drawColor(0x99000000);
                // Centres the dialog: a screen width of 1080 and a dialog width of 900 shift it
                // right by 90.
                canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f,
                        (screen.getHeight() - dialogView.getHeight()) / 2f);
                dialogView.draw(canvas);
            }
            // The path is relative, so target must exist under the working directory or
            // FileOutputStream throws FileNotFoundException.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to target/screen.png");
        } finally {
            ipApi.stop(0);
            configApi.stop(0);
        }
    }

    /**
     * Depth-first walk that appends the text of each shown, non-empty TextView on its own indented
     * line, in child order.
     */
    private static void collectText(View view, StringBuilder text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            text.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /**
     * Builds 16 lowercase letters from SecureRandom, one byte each as ASCII, the length of a
     * 128-bit AES key or IV.
     */
    private static String randomText() {
        SecureRandom random = new SecureRandom();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            text.append((char) ('a' + random.nextInt(26)));
        }
        return text.toString();
    }
}
