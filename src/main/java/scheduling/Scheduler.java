package scheduling;

/**
 * The default scheduler, shared through DispatcherRegistry.defaultScheduler.
 */
public final class Scheduler {
}
