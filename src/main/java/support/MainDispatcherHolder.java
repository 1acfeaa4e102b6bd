/*
 * Keeps a single non-immediate MainDispatcher; getImmediate on it gives the immediate form.
 */
package support;

import app.dispatch.MainDispatcher;

/**
 * Holds the main dispatcher, created when the class initialises.
 */
public final class MainDispatcherHolder {
    public static final MainDispatcher dispatcher = new MainDispatcher(false);
}
