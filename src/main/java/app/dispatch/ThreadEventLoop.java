/*
 * Event loop that only records the thread it belongs to, fixed at construction.
 */
package app.dispatch;

/**
 * The event loop of the given thread.
 */
public final class ThreadEventLoop implements EventLoop {
    public final Thread thread;

    public ThreadEventLoop(Thread thread) {
        this.thread = thread;
    }
}
