/*
 * Walks the app's content screens under Robolectric, checking that each button starts the expected
 * activity with the expected extras. It also checks that detail screens show the string and
 * drawable resources their caller chose. Many buttons are wired through android:onClick, so bound
 * finds a view by handler name by reading View's listener fields, and the click helpers return the
 * intent the activity then started. setUp fixes the static config on SplashActivity and AdManager
 * so ad intervals are zero and placements blank unless a test turns them on.
 */
package com.welritor.skin.dailydiamondtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.welritor.skin.dailydiamondtips.Activity.*;
import com.welritor.skin.dailydiamondtips.SK.ExitActivity;
import com.welritor.skin.dailydiamondtips.SK.SplashActivity;

import app.ads.AdManager;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final String PKG = "com.welritor.skin.dailydiamondtips";
    /**
     * Every share text checked below ends with this store URL.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=" + PKG;

    @Before
    public void setUp() {
        // Zero intervals keep interstitial gating out of every click and back press. qurekaLink is
        // also the address that the privacy-policy buttons on home and settings open.
        SplashActivity.interInterval = 0;
        SplashActivity.backClickInterval = 0;
        SplashActivity.exitDialogNative = "";
        SplashActivity.allScreenNative = "";
        SplashActivity.bottomBanner = "";
        SplashActivity.qurekaLink = "http://localhost/policy";
        SplashActivity.showServey = false;
        SplashActivity.englishLabel = "Lang A";
        SplashActivity.hindiLabel = "Lang B";
        AdManager.interInterval = 0;
        AdManager.backClickInterval = 0;
    }

    /**
     * setup() runs the full create, start and resume sequence, so views and onCreate side effects
     * exist when the activity is returned.
     */
    private static <T extends Activity> T open(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> c) {
        return open(c, new Intent(RuntimeEnvironment.getApplication(), c));
    }

    /** The view whose android:onClick names the handler. */
    static View bound(Activity a, String handler) {
        // Breadth-first walk from the decor view over every descendant.
        ArrayDeque<View> views = new ArrayDeque<>(List.of(a.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View v = views.poll();
            // View creates mListenerInfo only when a listener is first set, so views without one
            // give null here.
            Object info = ReflectionHelpers.getField(v, "mListenerInfo");
            Object l = info == null ? null : ReflectionHelpers.getField(info, "mOnClickListener");
            // android:onClick is inflated as View's DeclaredOnClickListener, which keeps the
            // handler name in mMethodName; matching that name finds the view even without an id.
            if (l != null && l.getClass().getName().endsWith("DeclaredOnClickListener")
                    && handler.equals(ReflectionHelpers.getField(l, "mMethodName"))) {
                return v;
            }
            if (v instanceof ViewGroup g) {
                for (int i = 0; i < g.getChildCount(); i++) views.add(g.getChildAt(i));
            }
        }
        // Failing here reports a missing or renamed handler by name instead of as a later null
        // click.
        throw new AssertionError("no view bound to " + handler);
    }

    private static Intent click(Activity a, View v) {
        // performClick returns false when the view has no click listener, so an unwired button
        // fails here. The returned intent is null when the click started nothing.
        assertTrue(v.performClick());
        return shadowOf(a).getNextStartedActivity();
    }

    private static Intent click(Activity a, int id) {
        return click(a, a.findViewById(id));
    }

    private static Intent click(Activity a, String handler) {
        return click(a, bound(a, handler));
    }

    private static void assertTarget(Class<?> target, Intent intent) {
        assertEquals(target.getName(), intent.getComponent().getClassName());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int image(Activity a, int id) {
        // Compares by the resource id Robolectric records when a drawable is loaded from
        // resources.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Clicks button1..buttonN and checks each opens its target; returns the intents. */
    private static List<Intent> hub(Class<? extends Activity> c, Class<?>... targets) {
        Activity a = open(c);
        List<Intent> started = new ArrayList<>();
        for (int i = 0; i < targets.length; i++) {
            Intent next = click(a, "button" + (i + 1));
            assertTarget(targets[i], next);
            started.add(next);
        }
        return started;
    }

    private static void assertShare(String text, Intent share) {
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void homeShowsAdsAsksForNotificationsAndOpensItsLinksAndScreens() {
        // With both placements turned on, home adds exactly one ad view to each of its two
        // containers.
        SplashActivity.allScreenNative = "show";
        SplashActivity.bottomBanner = "banner";
        MainActivityNew home = open(MainActivityNew.class);
        assertEquals(1, ((LinearLayout) home.findViewById(R.id.ad_view)).getChildCount());
        assertEquals(1, ((LinearLayout) home.findViewById(R.id.ad_view1)).getChildCount());
        // Home requests POST_NOTIFICATIONS with request code 112 as it starts.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(112, shadowOf(home).getLastRequestedPermission().requestCode);

        Intent rate = click(home, R.id.btn_rateus);
        assertEquals(Uri.parse("market://details?id=" + PKG), rate.getData());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, rate.getFlags());
        assertShare("Hey check out Daily Diamond Tips :\n " + STORE, click(home, R.id.btn_shareapp));
        Intent privacy = click(home, R.id.btn_privacypolicy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("http://localhost/policy"), privacy.getData());
        assertTarget(Setting_Activity.class, click(home, R.id.settingicon));
        assertTarget(FFFSkinTools_Activity.class, click(home, "btn2"));
        assertTarget(FFFEmotes_Activity.class, click(home, "btn3"));
    }

    @Test
    public void homeRateFallsBackToTheWebWithoutAStore() {
        // With checkActivities on, starting an intent that nothing resolves throws. Only the http
        // store page has a handler registered, so home must fall back from the market URI to that
        // page.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + PKG));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        MainActivityNew home = open(MainActivityNew.class);
        shadowOf(home.getApplication()).checkActivities(true);

        assertEquals(web.getData(), click(home, R.id.btn_rateus).getData());
    }

    @Test
    public void homeBackOpensTheExitScreenOrNeedsTwoPressesWithinTwoSeconds() {
        SplashActivity.exitDialogNative = "show";
        MainActivityNew home = open(MainActivityNew.class);
        // With exitDialogNative "show", back opens ExitActivity and leaves home running.
        home.onBackPressed();
        assertTarget(ExitActivity.class, shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());

        // With "hide", the first press only shows a toast. After the 2-second window has passed,
        // the next press counts as a first press again, and only a second press inside the window
        // finishes home.
        SplashActivity.exitDialogNative = "hide";
        home.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void settingsOpensPolicyRateShareAndGoesBack() {
        Setting_Activity s = open(Setting_Activity.class);
        assertEquals(Uri.parse("http://localhost/policy"), click(s, R.id.ic_policy).getData());
        assertEquals(Uri.parse("market://details?id=" + PKG), click(s, R.id.ic_rate).getData());
        assertShare("Hey check out Daily Diamond Tips :\n " + STORE, click(s, R.id.ic_share));
        s.findViewById(R.id.iv_back).performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void exitNoClosesTheScreenAndYesClosesTheTask() {
        ExitActivity no = open(ExitActivity.class);
        no.findViewById(R.id.no).performClick();
        assertTrue(no.isFinishing());
        ExitActivity yes = open(ExitActivity.class);
        yes.findViewById(R.id.yes).performClick();
        assertTrue(yes.isFinishing());
    }

    @Test
    public void guideAndCalculatorHubsOpenTheirScreensWithTheirKeys() {
        // The fifth and sixth guide buttons both open TipsandTricks_Activity, and the two screens
        // opened from their intents show different headers and texts, so the buttons differ only
        // by their extras.
        List<Intent> guide = hub(DiamondGuideSecondActivity.class, Vehicle_Activity.class, Parachute_Activity.class,
                Weapon_Activity.class, CharacterActivity.class, TipsandTricks_Activity.class, TipsandTricks_Activity.class);
        TipsandTricks_Activity one = open(TipsandTricks_Activity.class, guide.get(4));
        assertEquals("Diamond tips", text(one, R.id.headertext));
        assertEquals("Diamond tips", text(one, R.id.text_final));
        assertEquals("Tips for collecting diamonds", text(one, R.id.text_final2));
        TipsandTricks_Activity two = open(TipsandTricks_Activity.class, guide.get(5));
        assertEquals("Game tricks", text(two, R.id.headertext));
        assertEquals("Tips and tricks for the game", text(two, R.id.text_final2));

        // Calculator buttons 1, 2 and 4 open CalOneActivity and button 3 opens CalNewOneActivity;
        // button 4 passes "three" as Cal_Data.
        List<Intent> calc = hub(CalculatorActivity.class, CalOneActivity.class, CalOneActivity.class,
                CalNewOneActivity.class, CalOneActivity.class);
        assertEquals("three", calc.get(3).getStringExtra("Cal_Data"));
        // Button 2's intent makes CalOneActivity show the texts of the second calculation.
        CalOneActivity cal = open(CalOneActivity.class, calc.get(1));
        assertEquals("Calculation two", text(cal, R.id.headertext));
        assertEquals("About calculation two", text(cal, R.id.text_final));

        List<Intent> calNew = hub(CalNewOneActivity.class, CalOneActivity.class, CalOneActivity.class, CalOneActivity.class);
        // From CalNewOneActivity, button 3 leads CalOneActivity to the new-calculation texts,
        // whose body is the cal_new_dec_3 string.
        CalOneActivity calNewThree = open(CalOneActivity.class, calNew.get(2));
        assertEquals("New calculation three", text(calNewThree, R.id.headertext));
        assertEquals(getString(R.string.cal_new_dec_3), text(calNewThree, R.id.text_final));
    }

    @Test
    public void skinToolsGetSkinEmotesAndProDressHubsOpenTheirScreens() {
        hub(FFFSkinTools_Activity.class, Get_Skin_Activity.class, Get_Skin_Activity.class, GunSkin_Activity.class,
                Maps_Activity.class, FamousSkin_Activity.class, Vehicle_Activity.class, How_To_Use_Activity.class);
        hub(Get_Skin_Activity.class, ProDress_Activity.class, AllEmotesActivity.class, GunSkin_Activity.class,
                Trending_Activity.class, Refer_Activity.class, How_To_Use_Activity.class);
        hub(FFFEmotes_Activity.class, AllEmotesActivity.class, AllEmotesActivity.class, AllEmotesActivity.class,
                AllEmotesActivity.class);
        // All fourteen ProDress_Activity buttons open ElitePassSecondActivity, and from there
        // texteone leads to Verify_Activity.
        Class<?>[] elite = new Class<?>[14];
        java.util.Arrays.fill(elite, ElitePassSecondActivity.class);
        hub(ProDress_Activity.class, elite);
        assertTarget(Verify_Activity.class, click(open(ElitePassSecondActivity.class), R.id.texteone));
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void everyListOpensDetailsWithTheChosenNameTextAndImage() {
        // Each row holds a list screen, the button to click, and the name string, description
        // string and drawable that the details screen must show for that choice.
        Object[][] lists = {
                {Vehicle_Activity.class, "button7", R.string.vehicle_7, R.string.vehicle_dec_7, R.drawable.img_car_van},
                {Parachute_Activity.class, "button12", R.string.para_12, R.string.para_dec_12, R.drawable.img_pa_12},
                {Weapon_Activity.class, "button7", R.string.wep_seven, R.string.weapon_dec_seven, R.drawable.img_weapon7},
                {CharacterActivity.class, "button14", R.string.char_14, R.string.char_dec_14, R.drawable.img_char14},
                {AllEmotesActivity.class, "button16", R.string.emot_16, R.string.emote_dec_16, R.drawable.img_emote16},
                {GunSkin_Activity.class, "button6", R.string.gunskin_6, R.string.gunskin_dec_6, R.drawable.img_gun6},
                {Trending_Activity.class, "button6", R.string.trening_6, R.string.trending_dec_6, R.drawable.img_trening_6},
                {Maps_Activity.class, "button4", R.string.maps_4, R.string.map_dec_4, R.drawable.img_map4},
        };
        for (Object[] row : lists) {
            @SuppressWarnings("unchecked")
            Intent next = click(open((Class<? extends Activity>) row[0]), (String) row[1]);
            assertTarget(AllDetailsActivity.class, next);
            // The list passes the chosen name as the sname extra, and the details screen shows it
            // as both header and title.
            assertEquals(getString((int) row[2]), next.getStringExtra("sname"));
            AllDetailsActivity details = open(AllDetailsActivity.class, next);
            assertEquals(getString((int) row[2]), text(details, R.id.headertext));
            assertEquals(getString((int) row[2]), text(details, R.id.text_final));
            assertEquals(getString((int) row[3]), text(details, R.id.text_final2));
            // The row's class is used as the failure message, so a wrong image names its list.
            assertEquals(row[0] + " image", (int) row[4], image(details, R.id.imageone));
        }

        // A Data value that matches no entry leaves the header empty and the image unset, and the
        // img button still leads to Verify_Activity.
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), AllDetailsActivity.class)
                .putExtra("Data", "zero").putExtra("name", "Nobody");
        AllDetailsActivity details = open(AllDetailsActivity.class, unknown);
        assertEquals("", text(details, R.id.headertext));
        assertNull(((ImageView) details.findViewById(R.id.imageone)).getDrawable());
        assertTarget(Verify_Activity.class, click(details, R.id.img));
    }

    @Test
    public void famousSkinLeadsToDetailsMedalAndMedalShare() {
        // Famous skin button 9 opens details showing the ninth famous-skin texts and img_famous9,
        // and the details screen's img button opens Medal_Activity.
        Intent famous = click(open(FamousSkin_Activity.class), "button9");
        Famousskin_Details_Activity details = open(Famousskin_Details_Activity.class, famous);
        assertEquals("Famous skin 9", text(details, R.id.headertext));
        assertEquals("Famous skin 9", text(details, R.id.text_final));
        assertEquals("About famous skin 9", text(details, R.id.text_final2));
        assertEquals(R.drawable.img_famous9, image(details, R.id.imageone));
        assertTarget(Medal_Activity.class, click(details, R.id.img));

        // Medal button 8 opens the share screen with img_pz_8. From there the user can share the
        // app text or go on to Diamond_New_Guide_Activity.
        Intent medal = click(open(Medal_Activity.class), "button8");
        assertTarget(Medal_Share_Activity.class, medal);
        Medal_Share_Activity share = open(Medal_Share_Activity.class, medal);
        assertEquals(R.drawable.img_pz_8, image(share, R.id.imageone));
        assertShare("Hey check out Daily Diamond Tips :\n " + STORE, click(share, R.id.share_diamond));
        assertTarget(Diamond_New_Guide_Activity.class, click(share, R.id.get_diamond));
    }

    @Test
    public void verifyGoesOnOnlyWithTheCheckboxTicked() {
        Verify_Activity verify = open(Verify_Activity.class);
        // While the box is unticked, texteone starts nothing and shows a toast; once it is ticked,
        // the same button opens SelectPlayer_Activity.
        assertNull(click(verify, R.id.texteone));
        assertEquals("CheckBox is not checked", ShadowToast.getTextOfLatestToast());
        ((CheckBox) verify.findViewById(R.id.checkbox)).setChecked(true);
        assertTarget(SelectPlayer_Activity.class, click(verify, R.id.texteone));
    }

    @Test
    public void claimPathRunsToTheApplyDialogAndItsOk() {
        // Each selection screen is checked through one of its onClick handlers (two, six, four),
        // and each leads to the next step of the chain.
        assertTarget(SelectIdLevel_Activity.class, click(open(SelectPlayer_Activity.class), "two"));
        assertTarget(SelectTime_Activity.class, click(open(SelectIdLevel_Activity.class), "six"));
        assertTarget(Diamond_New_Guide_Activity.class, click(open(SelectTime_Activity.class), "four"));
        assertTarget(ApplyActivity.class, click(open(Diamond_New_Guide_Activity.class), R.id.texteone));

        ApplyActivity apply = open(ApplyActivity.class);
        // Apply's texteone shows a dialog that its ic_ok button dismisses.
        apply.findViewById(R.id.texteone).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ic_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void referSharesItsText() {
        assertShare("My App Get Daily Diamonds & FFF Tips :\n " + STORE, click(open(Refer_Activity.class), R.id.texteone));
    }

    @Test
    public void backArrowClosesEveryScreenAfterTheBackClickInterstitial() {
        // Every screen that has an imgback view. With both intervals zeroed in setUp, tapping the
        // arrow must finish the screen at once.
        Class<?>[] screens = {AllDetailsActivity.class, AllEmotesActivity.class, ApplyActivity.class,
                CalNewOneActivity.class, CalOneActivity.class, CalculatorActivity.class, CharacterActivity.class,
                DiamondGuideSecondActivity.class, Diamond_New_Guide_Activity.class, ElitePassSecondActivity.class,
                FFFEmotes_Activity.class, FFFSkinTools_Activity.class, FamousSkin_Activity.class,
                Famousskin_Details_Activity.class, Get_Skin_Activity.class, GuideDiamondActivity.class,
                GunSkin_Activity.class, How_To_Use_Activity.class, Maps_Activity.class, Medal_Activity.class,
                Medal_Share_Activity.class, Parachute_Activity.class, ProDress_Activity.class, Refer_Activity.class,
                SelectIdLevel_Activity.class, SelectPlayer_Activity.class, SelectTime_Activity.class,
                TipsandTricks_Activity.class, Trending_Activity.class, Vehicle_Activity.class, Verify_Activity.class,
                Weapon_Activity.class};
        for (Class<?> c : screens) {
            @SuppressWarnings("unchecked")
            Activity a = open((Class<? extends Activity>) c);
            a.findViewById(R.id.imgback).performClick();
            // The simple name is the failure message, so the screen that did not finish is named.
            assertTrue(c.getSimpleName(), a.isFinishing());
        }
    }
}
