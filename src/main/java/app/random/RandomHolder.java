/*
 * Per-thread Random supply: each thread gets its own new Random on its first access.
 */
package app.random;

import java.util.Random;

/**
 * Holds one Random per thread, created on the thread's first get().
 */
public final class RandomHolder extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
