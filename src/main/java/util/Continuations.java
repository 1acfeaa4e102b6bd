/*
 * Helper that resumes a Kotlin continuation from Java through its interceptor.
 */
package util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class Continuations {
    /**
     * Resumes the continuation through its dispatcher (its intercepted form) with the given result.
     */
    public static void resumeIntercepted(Continuation<Object> continuation, Object result) {
        // intercepted wraps the continuation with its context's interceptor, so resumeWith runs
        // where that dispatcher schedules it and not necessarily inline.
        IntrinsicsKt.intercepted(continuation).resumeWith(result);
    }
}
