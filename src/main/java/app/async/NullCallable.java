/*
 * Callables that complete with null; the index only tells the shared instances apart, and every
 * index, including values outside 0 to 4, returns null.
 */
package app.async;

import java.util.concurrent.Callable;

/** {@code NullCallable} is a Callable that returns null. */
public final class NullCallable implements Callable {
    /**
     * BatchFuture passes ZERO as the completion of a joined future, so that join yields null.
     */
    public static final NullCallable ZERO = new NullCallable(0);
    public static final NullCallable ONE = new NullCallable(1);
    public static final NullCallable TWO = new NullCallable(2);
    public static final NullCallable THREE = new NullCallable(3);
    public static final NullCallable FOUR = new NullCallable(4);

    public final int index;

    public NullCallable(int index) {
        this.index = index;
    }

    @Override
    public final Object call() {
        switch (this.index) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            default:
                return null;
        }
    }
}
