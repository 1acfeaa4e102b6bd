/*
 * Returns the Random held in implStorage; the Kotlin null check throws a NullPointerException
 * rather than ever returning null.
 */
package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class RandomProvider extends AbstractRandom {

    public final RandomHolder implStorage = new RandomHolder();

    @Override
    public final Random getRandom() {
        Random impl = implStorage.get();
        Intrinsics.checkNotNullExpressionValue(impl, "implStorage.get()");
        return impl;
    }
}
