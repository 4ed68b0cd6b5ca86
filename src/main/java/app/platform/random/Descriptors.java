package app.platform.random;

import app.random.RandomProvider;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** The platform's random source: the calling thread's ThreadLocalRandom. */
public final class Descriptors extends RandomProvider {
    @Override
    public Random random() {
        return ThreadLocalRandom.current();
    }
}
