package util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class Continuations {
    /**
     * Resumes the continuation through its dispatcher (its intercepted form), with no value.
     */
    public static void resumeIntercepted(Continuation<? super Unit> continuation) {
        IntrinsicsKt.intercepted(continuation).resumeWith(Unit.INSTANCE);
    }
}
