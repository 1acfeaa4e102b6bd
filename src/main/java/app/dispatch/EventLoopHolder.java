/*
 * Gives each thread one lazily created event loop, kept in a thread-local so repeat calls on that
 * thread reuse it.
 */
package app.dispatch;

public final class EventLoopHolder {
    public static final ThreadLocal<EventLoop> loopLocal = new ThreadLocal<>();

    public static EventLoop currentEventLoop() {
        EventLoop eventLoop = loopLocal.get();
        if (eventLoop == null) {
            eventLoop = new ThreadEventLoop(Thread.currentThread());
            loopLocal.set(eventLoop);
        }
        return eventLoop;
    }
}
