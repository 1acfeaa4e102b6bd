/*
 * Offers one shared delay scheduler, INSTANCE, which callers compare against by identity.
 */
package app.dispatch;

/**
 * The delay scheduler used when the main dispatcher is not selected.
 */
public final class FallbackDelayScheduler implements DelayScheduler {
    public static final FallbackDelayScheduler INSTANCE = new FallbackDelayScheduler();
}
