package app.dispatch;

/**
 * A handle on a running job.
 */
public interface JobHandle {
}
