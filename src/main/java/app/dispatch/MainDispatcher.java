/*
 * Main-thread dispatcher value with an immediate flag, and a way to get its immediate form.
 */
package app.dispatch;

/**
 * The main-thread dispatcher. Its immediate form runs work at once when already on the main thread.
 */
public final class MainDispatcher implements DelayScheduler {
    public final boolean immediate;

    public MainDispatcher(boolean immediate) {
        this.immediate = immediate;
    }

    public MainDispatcher getImmediate() {
        // Returns this when already immediate, otherwise a new immediate instance, so each call on
        // a non-immediate dispatcher allocates.
        return immediate ? this : new MainDispatcher(true);
    }
}
