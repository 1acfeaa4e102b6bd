/*
 * Robolectric tests for small runtime pieces and dialog listeners. They cover table interpolation,
 * per-thread random and event-loop holders, main dispatcher selection, single-resume
 * continuations, key and click listeners, and the developer-options buttons. setUp gives each test
 * a fresh, resumed SplashActivity, which also serves as the context for views and dialogs. The
 * developer-options tests set the development-settings value and use shadows of connectivity and
 * the package manager. They then check which dialog is showing or which activity was started.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.welritor.skin.dailydiamondtips.Activity.DialogDismissListener;
import com.welritor.skin.dailydiamondtips.NoOpClickListener;
import com.welritor.skin.dailydiamondtips.R;
import com.welritor.skin.dailydiamondtips.SK.SplashActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.BackKeyListener;
import app.ads.DeveloperOptionsCancelListener;
import app.ads.DeveloperOptionsConfirmListener;
import app.dispatch.EventLoop;
import app.dispatch.EventLoopHolder;
import app.dispatch.FallbackDelayScheduler;
import app.dispatch.MainDispatcherLoader;
import app.dispatch.SingleResumeContinuation;
import app.random.RandomProvider;
import ui.animation.TableInterpolator;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    private SplashActivity splash;

    @Before
    public void setUp() {
        // Clears the property so each test runs with main delay unset, the condition the
        // dispatcher test names.
        System.clearProperty("kotlinx.coroutines.main.delay");
        // setup() drives the activity through create, start and resume, so it is fully running
        // before each test.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Runs the supplier on a new thread and waits for it; join makes the AtomicReference write
     * visible here. If the supplier throws, that thread dies and null is returned.
     */
    private static <T> T onOtherThread(Supplier<T> supplier) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        Thread thread = new Thread(() -> result.set(supplier.get()));
        thread.start();
        thread.join();
        return result.get();
    }

    @Test
    public void interpolatesLinearlyBetweenTableValuesAndClampsOutside() {
        // Four table values spread evenly over [0, 1] sit at inputs 0, 1/3, 2/3 and 1.
        TableInterpolator interpolator = new TableInterpolator(new float[] {0f, 0.8f, 0.4f, 1f}) {};
        assertEquals(0.8f, interpolator.getInterpolation(1f / 3), 1e-5f);
        assertEquals(0.4f, interpolator.getInterpolation(2f / 3), 1e-5f);
        // Halfway between 0 at input 0 and 0.8 at input 1/3: 0.5 * 0.8 = 0.4.
        assertEquals(0.4f, interpolator.getInterpolation(1f / 6), 1e-5f);
        // 0.5 lies midway between 0.8 and 0.4, giving 0.6; 5/6 lies midway between 0.4 and 1,
        // giving 0.7.
        assertEquals(0.6f, interpolator.getInterpolation(0.5f), 1e-5f);
        assertEquals(0.7f, interpolator.getInterpolation(5f / 6), 1e-5f);
        // Inputs outside [0, 1] give the end values exactly, hence the zero tolerance.
        assertEquals(0f, interpolator.getInterpolation(-0.5f), 0f);
        assertEquals(1f, interpolator.getInterpolation(1.5f), 0f);
    }

    @Test
    public void randomAndEventLoopAreOnePerThread() throws InterruptedException {
        RandomProvider provider = new RandomProvider();
        // The same thread gets the same instance each time, and another thread gets its own.
        assertSame(provider.getRandom(), provider.getRandom());
        assertNotSame(provider.getRandom(), onOtherThread(provider::getRandom));

        // The event loop holder follows the same one-per-thread rule as the random provider.
        EventLoop loop = EventLoopHolder.currentEventLoop();
        assertSame(loop, EventLoopHolder.currentEventLoop());
        assertNotSame(loop, onOtherThread(EventLoopHolder::currentEventLoop));
    }

    @Test
    public void mainDispatcherIsTheFallbackWhenMainDelayIsUnset() {
        // Identity check: with the property unset, the loader must have picked the fallback
        // singleton.
        assertSame(FallbackDelayScheduler.INSTANCE, MainDispatcherLoader.mainDispatcher);
    }

    @Test
    public void continuationResumesOnceAndHandsTheResultToTheWaitingSide() {
        List<Object> delivered = new ArrayList<>();
        // Records what the waiting side receives, so the test can tell whether a result went
        // through it.
        Continuation<Object> waiting = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                delivered.add(result);
            }
        };
        SingleResumeContinuation<String> continuation = new SingleResumeContinuation<>(waiting);
        // Resumed before anyone waits: the value is kept in result and the waiting continuation is
        // not called, and a second resume throws.
        continuation.resume("first");
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> continuation.resume("second"));
        assertEquals("Already resumed", e.getMessage());
        assertEquals("first", continuation.result);
        assertTrue(delivered.isEmpty());

        SingleResumeContinuation<String> suspended = new SingleResumeContinuation<>(waiting);
        // After the decision field moves from 0 to 1, resume delivers "late" to the waiting
        // continuation instead of storing it.
        assertTrue(SingleResumeContinuation.decisionUpdater.compareAndSet(suspended, 0, 1));
        suspended.resume("late");
        assertEquals(List.of("late"), delivered);
    }

    @Test
    public void dialogListeners() {
        BackKeyListener back = new BackKeyListener();
        // Only key-up of BACK is consumed; BACK key-down and any other key return false.
        assertTrue(back.onKey(null, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertFalse(back.onKey(null, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(back.onKey(null, KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)));

        View view = new View(splash);
        view.setOnClickListener(new NoOpClickListener());
        // performClick returns true whenever a click listener is set, even one that does nothing.
        assertTrue(view.performClick());

        AlertDialog dialog = showDialog();
        view.setOnClickListener(new DialogDismissListener(dialog));
        view.performClick();
        assertFalse(dialog.isShowing());
    }

    private AlertDialog showDialog() {
        AlertDialog dialog = new AlertDialog.Builder(splash).setMessage("developer options").create();
        dialog.show();
        return dialog;
    }

    /**
     * Both listener kinds go through the same assertions, since their onClick bodies are the same.
     */
    private View.OnClickListener developerOptionsListener(boolean confirm, AlertDialog dialog) {
        return confirm ? new DeveloperOptionsConfirmListener(splash, dialog) : new DeveloperOptionsCancelListener(splash, dialog);
    }

    @Test
    public void developerOptionsListenersRunTheNetworkCheckWhenDevelopmentSettingsAreOff() {
        // With development settings off and no active network, onClick must close the dialog, and
        // the connectivity check must show a new one.
        Settings.Secure.putInt(splash.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        shadowOf((ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (boolean confirm : new boolean[] {true, false}) {
            AlertDialog dialog = showDialog();
            developerOptionsListener(confirm, dialog).onClick(null);
            assertFalse(dialog.isShowing());
            Dialog internet = ShadowDialog.getLatestDialog();
            assertNotSame(dialog, internet);
            assertTrue(internet.isShowing());
            // The new dialog is recognised by its R.id.cancel view. Dismissing it lets the next
            // loop round see a fresh latest dialog.
            assertNotNull(internet.findViewById(R.id.cancel));
            internet.dismiss();
        }
    }

    @Test
    public void developerOptionsListenersOpenTheSettingsWhenDevelopmentSettingsAreOn() {
        Settings.Secure.putInt(splash.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        // Registers an activity that answers ACTION_APPLICATION_DEVELOPMENT_SETTINGS with the
        // default category, so starting that action resolves in the test.
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.DevelopmentSettings");
        IntentFilter filter = new IntentFilter(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(splash.getPackageManager()).addActivityIfNotPresent(settings);
        shadowOf(splash.getPackageManager()).addIntentFilterForActivity(settings, filter);
        for (boolean confirm : new boolean[] {true, false}) {
            AlertDialog dialog = showDialog();
            developerOptionsListener(confirm, dialog).onClick(null);
            // With settings on, the dialog stays showing and the started intent carries the
            // development-settings action.
            assertTrue(dialog.isShowing());
            assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
        }
    }
}
