/*
 * Abstract continuation with two resume entry points; subclasses define how resumeOnce differs
 * from resume.
 */
package support;

/**
 * A continuation that is resumed with an untyped result.
 */
public abstract class ContinuationBase<T> {
    public abstract void resume(Object obj);

    public abstract void resumeOnce(Object obj);
}
