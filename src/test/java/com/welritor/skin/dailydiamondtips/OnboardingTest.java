/*
 * Drives the survey onboarding, ServeyMainActivity, under Robolectric: its two language tabs, its
 * three-page pager, the countdown that gates the Next button, and how it ends in
 * GuideDiamondActivity with first-run marked done. setUp writes the static config fields on
 * SplashActivity, AdManager and ServeyMainActivity before every test. Static fields keep their
 * values from one test to the next, so without this each run would start from whatever an earlier
 * test left. The last test checks that the home screen's btn1 handler opens the survey only while
 * IsFirstTime is true and showServey is on.
 */
package com.welritor.skin.dailydiamondtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welritor.skin.dailydiamondtips.Activity.GuideDiamondActivity;
import com.welritor.skin.dailydiamondtips.Activity.MainActivityNew;
import com.welritor.skin.dailydiamondtips.SK.SplashActivity;

import app.ads.AdManager;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Before
    public void setUp() {
        // The placement strings are blanked and both interval pairs zeroed, so no test depends on
        // ad config left behind by another.
        SplashActivity.interInterval = 0;
        SplashActivity.backClickInterval = 0;
        SplashActivity.allScreenNative = "";
        SplashActivity.bottomBanner = "";
        SplashActivity.exitDialogNative = "";
        // Distinct labels and page texts let each assertion tell which config field a view is
        // showing; secondLanguageSelected is reset because the tab test changes it through clicks.
        SplashActivity.showServey = true;
        SplashActivity.englishLabel = "Lang A";
        SplashActivity.hindiLabel = "Lang B";
        SplashActivity.appDescription = "a1";
        SplashActivity.hdVideoDescription = "a2";
        SplashActivity.downloadManagerDescription = "a3";
        SplashActivity.secondLanguageTextOne = "b1";
        SplashActivity.secondLanguageTextTwo = "b2";
        SplashActivity.secondLanguageTextThree = "b3";
        ServeyMainActivity.secondLanguageSelected = false;
        AdManager.interInterval = 0;
        AdManager.backClickInterval = 0;
    }

    /**
     * Finds a page by the tag FragmentPagerAdapter gives its fragments, "android:switcher:<pager
     * id>:<position>". Only pages the adapter has already instantiated are found; with ViewPager's
     * default offscreen limit of one, that means positions 0 and 1 at start and position 2 once
     * the pager has moved there.
     */
    private static String page(ServeyMainActivity a, int position) {
        Fragment f = a.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + a.viewPager.getId() + ":" + position);
        return ((TextView) f.requireView().findViewById(R.id.onboarding_text)).getText().toString();
    }

    private static String timer(ServeyMainActivity a) {
        return ((TextView) a.findViewById(R.id.timerTextView)).getText().toString();
    }

    @Test
    public void tabsShowTheConfigLabelsAndSwitchThePageLanguage() {
        ServeyMainActivity a = Robolectric.setupActivity(ServeyMainActivity.class);
        assertEquals("Lang A", ((TextView) a.findViewById(R.id.tv_lang_1)).getText().toString());
        assertEquals("Lang B", ((TextView) a.findViewById(R.id.tv_lang_2)).getText().toString());
        // Three pages, filled in order from appDescription, hdVideoDescription and
        // downloadManagerDescription.
        assertEquals(3, a.viewPager.getAdapter().getCount());
        assertEquals("a1", page(a, 0));
        assertEquals("a2", page(a, 1));

        // The second tab switches every page to the secondLanguage texts. Idling the main looper
        // runs any posted view updates before the pages are read; the first tab then switches them
        // back.
        a.findViewById(R.id.tv_lang_2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("b1", page(a, 0));
        assertEquals("b2", page(a, 1));

        a.findViewById(R.id.tv_lang_1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("a1", page(a, 0));
    }

    @Test
    public void nextWaitsForTheCountdownMovesPageByPageAndEndsInTheGuide() {
        ServeyMainActivity a = Robolectric.setupActivity(ServeyMainActivity.class);
        // The button starts disabled behind a 3-second countdown, and 4 seconds on Robolectric's
        // clock is enough for it to reach zero and show "Next".
        assertEquals("Please wait 3 Second", timer(a));
        assertFalse(a.nextButton.isEnabled());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals("Next", timer(a));
        assertTrue(a.nextButton.isEnabled());

        // Each press moves exactly one page and re-arms the countdown, so the button is disabled
        // again until another 4 seconds pass. After two presses the pager is on page 2, the last
        // one.
        for (int expected = 1; expected <= 2; expected++) {
            a.nextButton.performClick();
            assertEquals(expected, a.viewPager.getCurrentItem());
            assertFalse(a.nextButton.isEnabled());
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            assertTrue(a.nextButton.isEnabled());
        }
        assertEquals("a3", page(a, 2));
        // Nothing is started while pages remain.
        assertNull(shadowOf(a).getNextStartedActivity());

        // Next on the last page clears IsFirstTime in AppPreferences, starts GuideDiamondActivity
        // and finishes the survey.
        a.nextButton.performClick();
        assertFalse(new preferences.AppPreferences(a).sharedPreferences.getBoolean("IsFirstTime", true));
        assertEquals(GuideDiamondActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aSwipeDoesNotChangeThePageAndBackClosesTheTask() {
        ServeyMainActivity a = Robolectric.setupActivity(ServeyMainActivity.class);
        // A leftward drag of 380 px (x from 400 to 20) within 100 ms would normally turn a
        // ViewPager page. The pager must still be on page 0 afterwards, so only the Next button
        // can move it.
        long t = SystemClock.uptimeMillis();
        a.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 100, 0));
        a.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 20, 100, 0));
        a.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 20, 100, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(0, a.viewPager.getCurrentItem());

        // Back finishes the survey instead of stepping back a page.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void homeBtn1OpensTheSurveyOnlyTheFirstTimeInSurveyMode() {
        // btn1 is found by its android:onClick handler name through ScreensTest.bound.
        MainActivityNew home = Robolectric.setupActivity(MainActivityNew.class);
        ScreensTest.bound(home, "btn1").performClick();
        assertEquals(ServeyMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // With IsFirstTime committed false, btn1 skips the survey. With IsFirstTime true again but
        // showServey off, it also skips it, so the survey opens only when both conditions hold.
        home.prefs.editor.putBoolean("IsFirstTime", false).commit();
        ScreensTest.bound(home, "btn1").performClick();
        assertEquals(GuideDiamondActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.prefs.editor.putBoolean("IsFirstTime", true).commit();
        SplashActivity.showServey = false;
        ScreensTest.bound(home, "btn1").performClick();
        assertEquals(GuideDiamondActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
