/*
 * Robolectric tests of AdManager's interstitial counting, ad slot filling and the custom-tab path
 * taken from guide-screen buttons. setUp writes the static intervals, counters and config on both
 * SplashActivity and AdManager before building GuideDiamondActivity. Every test therefore starts
 * from interInterval 3, backClickInterval 2, both counters at 1, and no native or banner ads.
 * Buttons are found by their text among the siblings of the ad_view container and clicked. next()
 * drains the main looper before reading the started activity, so work posted by the click has run.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Binder;
import android.os.Looper;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;
import androidx.core.content.ContextCompat;

import com.welritor.skin.dailydiamondtips.Activity.CalculatorActivity;
import com.welritor.skin.dailydiamondtips.Activity.DiamondGuideSecondActivity;
import com.welritor.skin.dailydiamondtips.Activity.GuideDiamondActivity;
import com.welritor.skin.dailydiamondtips.R;
import com.welritor.skin.dailydiamondtips.SK.SplashActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final String LINK = "https://example.com/quiz";
    private GuideDiamondActivity guide;
    private ICustomTabsCallback tab;

    @Before
    public void setUp() {
        // The chained assignments give SplashActivity and AdManager the same value, so whichever
        // one the code reads, the result is the same.
        SplashActivity.interInterval = AdManager.interInterval = 3;
        SplashActivity.backClickInterval = AdManager.backClickInterval = 2;
        AdManager.interCounter = AdManager.backClickCounter = 1;
        SplashActivity.allScreenNative = SplashActivity.bottomBanner = "";
        SplashActivity.preloadNative = false;
        SplashActivity.showCustomTab = false;
        SplashActivity.qurekaLink = LINK;
        guide = Robolectric.buildActivity(GuideDiamondActivity.class).setup().get();
        // Resetting userCount keeps earlier tests from affecting the custom-tab case that expects
        // it to stay 0.
        AdManager.getInstance(guide).userCount = 0;
    }

    private void click(String text) {
        ViewGroup column = (ViewGroup) guide.findViewById(R.id.ad_view).getParent();
        for (int i = 0; i < column.getChildCount(); i++) {
            View child = column.getChildAt(i);
            // Compared with contentEquals because getText returns a CharSequence, not a String.
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) child.performClick();
        }
    }

    private Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(guide).getNextStartedActivity();
    }

    @Test
    public void withoutCustomTabEveryThirdClickShowsAnInterstitialAndTheScreenAlwaysOpens() {
        // The counter starts at 1 and each click adds one, going back to 1 after reaching the
        // interval 3. This gives 2, 3, 1, 2, 3, 1, and the Calculator screen opens on every click
        // whether or not an ad was due.
        for (int counter : new int[]{2, 3, 1, 2, 3, 1}) {
            click("Calculator");
            assertEquals(CalculatorActivity.class.getName(), next().getComponent().getClassName());
            assertEquals(counter, AdManager.interCounter);
        }
        // With interval 0 a further click still opens the screen, and the counter stays at 1.
        SplashActivity.interInterval = 0;
        click("Calculator");
        assertEquals(CalculatorActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(1, AdManager.interCounter);

        // Back raises backClickCounter from 1 to 2 and still finishes the activity.
        guide.onBackPressed();
        assertEquals(2, AdManager.backClickCounter);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void adSlotsFollowTheSettings() {
        // Each row holds bottomBanner, allScreenNative and the expected child count of both slots.
        // "native"/"show" and "banner"/"show" put one view tagged "ad" in each slot, while
        // "other"/"hide" leaves both empty.
        String[][] settings = {{"native", "show", "1"}, {"banner", "show", "1"}, {"other", "hide", "0"}};
        for (String[] setting : settings) {
            SplashActivity.bottomBanner = setting[0];
            SplashActivity.allScreenNative = setting[1];
            Activity screen = Robolectric.buildActivity(GuideDiamondActivity.class).setup().get();
            for (int slot : new int[]{R.id.ad_view, R.id.ad_view1}) {
                LinearLayout container = screen.findViewById(slot);
                // The bottomBanner value is the assertion message, so a failure names its row.
                assertEquals(setting[0], Integer.parseInt(setting[2]), container.getChildCount());
                if (container.getChildCount() == 1) assertEquals("ad", container.getChildAt(0).getTag());
            }
        }
    }

    /** Plays Chrome's custom-tabs service: accepts sessions and keeps the tab's callback. */
    private void bindChrome(boolean acceptSession) {
        Binder chrome = new Binder();
        chrome.attachInterface(new ICustomTabsService.Default() {
            @Override
            public boolean newSession(ICustomTabsCallback callback) {
                tab = callback;
                // acceptSession decides what newSession returns, letting a test refuse the
                // session.
                return acceptSession;
            }
        }, ICustomTabsService.DESCRIPTOR);
        shadowOf(guide.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage("com.android.chrome"),
                new ComponentName("com.android.chrome", "CustomTabsConnectionService"), chrome);
    }

    @Test
    public void customTabOpensTheLinkAndGoesOnOnlyAfterTheTimeout() throws Exception {
        SplashActivity.showCustomTab = true;
        bindChrome(true);
        click("Diamond guide");
        Intent view = next();
        // The click opens a VIEW intent for the browser package with the configured link and the
        // primary color as the light toolbar color.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.android.chrome", view.getPackage());
        assertEquals(Uri.parse(LINK), view.getData());
        assertEquals(ContextCompat.getColor(guide, R.color.colorPrimary),
                CustomTabsIntent.getColorSchemeParams(view, CustomTabsIntent.COLOR_SCHEME_LIGHT).toolbarColor.intValue());

        // Navigation event 6 after 29 seconds moves nothing on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        tab.onNavigationEvent(6, null);
        assertNull(next());

        click("Diamond guide");
        next();
        // After 30 seconds, the same event opens DiamondGuideSecondActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        tab.onNavigationEvent(6, null);
        assertEquals(DiamondGuideSecondActivity.class.getName(), next().getComponent().getClassName());
        // userCount is still 0 after the custom-tab path.
        assertEquals(0, AdManager.getInstance(guide).userCount);
    }

    @Test
    public void lostServiceAfterTheTimeoutGoesOnAndARefusedSessionOpensNothing() {
        SplashActivity.showCustomTab = true;
        bindChrome(false);
        click("Calculator");
        // With the session refused, nothing is started.
        assertNull(next());

        bindChrome(true);
        click("Calculator");
        next();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        List<ServiceConnection> bound = shadowOf(guide.getApplication()).getBoundServiceConnections();
        // Disconnecting the most recently bound connection after 30 seconds also leads on to the
        // Calculator screen.
        bound.get(bound.size() - 1).onServiceDisconnected(null);
        assertEquals(CalculatorActivity.class.getName(), next().getComponent().getClassName());
    }
}
