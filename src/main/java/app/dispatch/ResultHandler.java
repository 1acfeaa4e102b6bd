/*
 * A coroutine-context element that receives a result and describes a given context.
 */
package app.dispatch;

import kotlin.coroutines.CoroutineContext;

public interface ResultHandler<S> extends CoroutineContext.Element {
    void onResult(Object obj);

    String describeContext(CoroutineContext context);
}
