/*
 * An empty marker type; the main-dispatcher loader tests dispatchers against it.
 */
package app.dispatch;

public interface DelayScheduler {
}
