package app.dispatch;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import support.ContinuationBase;
import util.Continuations;

public final class SingleResumeContinuation<T> extends ContinuationBase<T> {
    /**
     * Updates _decision atomically, so concurrent callers agree on a single winner without
     * locking.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(SingleResumeContinuation.class, "_decision");
    private volatile int _decision;
    /**
     * The continuation that waits for the result. Moving the decision from 0 to 1 marks it as
     * suspended; a later resume passes the result on to it.
     */
    public final Continuation<Object> waiting;
    /**
     * The result of a resume that came before the waiting side suspended.
     */
    public volatile Object result;

    public SingleResumeContinuation(Continuation<Object> waiting) {
        this.waiting = waiting;
    }

    @Override
    public final void resume(Object obj) {
        resumeOnce(obj);
    }

    @Override
    public final void resumeOnce(Object obj) {
        boolean claimed;
        while (true) {
            // 0 means not yet decided and 1 that the waiting side has suspended. Any other value
            // means the state was already claimed.
            int state = this._decision;
            claimed = false;
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException("Already resumed");
                }
                break;
            }
            // The first caller to move 0 to 2 claims the resume and leaves its result here. A
            // failed CAS rereads the state and tries again.
            this.result = obj;
            if (decisionUpdater.compareAndSet(this, 0, 2)) {
                claimed = true;
                break;
            }
        }
        if (!claimed) {
            Continuations.resumeIntercepted(waiting, obj);
        }
    }
}
