package app.dispatch;

import coroutine.ExecutionContext;

/**
 * A context element that receives an untyped result and can describe a given context.
 */
public interface ResultHandler<S> extends ExecutionContext.Element {
    void onResult(Object obj);

    String describeContext(ExecutionContext context);
}
