package app.dispatch;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import support.ContinuationBase;
import util.Continuations;

public final class SingleResumeContinuation<T> extends ContinuationBase<T> {
    /**
     * Updates _decision atomically, so concurrent callers agree on a single winner without
     * locking.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(SingleResumeContinuation.class, "_decision");
    private volatile int _decision;

    @Override
    public final void resume(Object obj) {
        resumeOnce(obj);
    }

    @Override
    public final void resumeOnce(Object obj) {
        boolean claimed;
        while (true) {
            // 0 means not yet decided and 1 has its own path. Any other value means the state was
            // already claimed.
            int state = this._decision;
            claimed = false;
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException("Already resumed".toString());
                }
                break;
            }
            // The first caller to move 0 to 2 claims the resume. A failed CAS rereads the state
            // and tries again.
            if (decisionUpdater.compareAndSet(this, 0, 2)) {
                claimed = true;
                break;
            }
        }
        if (!claimed) {
            Continuations.resumeIntercepted(null);
            throw null;
        }
    }
}
