/*
 * Base for randomness sources; subclasses decide which Random each call returns.
 */
package app.random;

import java.util.Random;

/**
 * A source of randomness that hands out the java.util.Random to use.
 */
public abstract class AbstractRandom {
    public abstract Random getRandom();
}
