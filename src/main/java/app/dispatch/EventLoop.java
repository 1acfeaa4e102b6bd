package app.dispatch;

/**
 * An event loop bound to one thread; EventLoopHolder keeps at most one per thread.
 */
public interface EventLoop {
}
