/*
 * Exposes one process-wide Scheduler, built when this class initialises and read by every caller.
 */
package app.dispatch;

import scheduling.Scheduler;

/**
 * The dispatchers shared by the whole process, created when the class initialises.
 */
public final class DispatcherRegistry {
    public static final Scheduler defaultScheduler = new Scheduler();
}
