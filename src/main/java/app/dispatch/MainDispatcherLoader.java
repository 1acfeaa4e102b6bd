/*
 * Picks the delay scheduler once, at class initialisation. The main dispatcher is used only when
 * the system property kotlinx.coroutines.main.delay parses as true, and then only if it implements
 * DelayScheduler. Every other case, including a property read blocked by a security manager, falls
 * back to FallbackDelayScheduler.INSTANCE.
 */
package app.dispatch;

import scheduling.Scheduler;
import support.MainDispatcherHolder;
import support.SystemConfig;

public final class MainDispatcherLoader {
    public static final DelayScheduler mainDispatcher;

    static {
        String str;
        DelayScheduler delayScheduler;
        // Reading these static fields makes sure their classes are initialised first
        int configValue = SystemConfig.value;
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
            str = null;
        }
        if (Boolean.parseBoolean(str)) {
            Scheduler defaultScheduler = DispatcherRegistry.defaultScheduler;
            MainDispatcher main = MainDispatcherHolder.dispatcher;
            main.getImmediate();
            if (main instanceof DelayScheduler) {
                delayScheduler = main;
            } else {
                delayScheduler = FallbackDelayScheduler.INSTANCE;
            }
        } else {
            delayScheduler = FallbackDelayScheduler.INSTANCE;
        }
        mainDispatcher = delayScheduler;
    }
}
