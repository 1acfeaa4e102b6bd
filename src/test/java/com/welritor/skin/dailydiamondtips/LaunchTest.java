/*
 * Checks that the package manager's launch intent for this package resolves to SplashActivity,
 * then builds that activity from the intent and expects its root-detection alert to be the latest
 * dialog, with the exact refusal message. Pressing the alert's positive button must send an
 * ACTION_MAIN intent in CATEGORY_HOME and finish the splash, so the app cannot be reached past the
 * alert.
 */
package com.welritor.skin.dailydiamondtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welritor.skin.dailydiamondtips.SK.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The manifest's launcher is the splash, and on this machine (su is found) its root gate holds. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsRootAlertAndOkGoesHome() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // setup() runs create, start and resume in turn, so by the time ShadowDialog is queried
        // the root check has already shown its dialog.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("This device is rooted. You can't use this app.",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());

        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog hands button clicks to its listener through a handler message, so the main
        // looper must be idled before the started intent and the finishing state are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(splash.isFinishing());
    }
}
