/*
 * Gives the Random held by a Mode object, checked to be non-null before it is cast and returned.
 */
package app.random;

import app.async.Mode;
import app.checks.Preconditions;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {
    public final Mode randomHolder = new Mode(8);

    @Override
    public final Random random() {
        Object obj = this.randomHolder.get();
        Preconditions.checkNotNull("get(...)", obj);
        return (Random) obj;
    }
}
