package support;

/**
 * System settings read once, when the class initialises.
 */
public final class SystemConfig {
    // Threads the schedulers may use: the "kotlinx.coroutines.scheduler.core.pool.size" property,
    // else the number of available processors.
    public static final int value = Integer.getInteger("kotlinx.coroutines.scheduler.core.pool.size",
            Runtime.getRuntime().availableProcessors());
}
