package app.random;

import java.util.Random;

import v6.d_2;

public final class RandomProvider extends AbstractRandom {

    public final RandomHolder implStorage = new RandomHolder();

    @Override
    public final Random getRandom() {
        Random impl = implStorage.get();
        d_2.d(impl, "implStorage.get()");
        return impl;
    }
}
