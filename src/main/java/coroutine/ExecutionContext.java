package coroutine;

/**
 * The context a job runs in, made of elements; each element is a context in itself.
 */
public interface ExecutionContext {
    interface Element extends ExecutionContext {
    }
}
