/*
 * RandomSource whose subclasses supply the Random to use through random().
 */
package app.random;

import java.util.Random;

public abstract class RandomProvider extends RandomSource {
    public abstract Random random();

    public RandomProvider() {
        super(0);
    }
}
