/*
 * Shared ThreadFactory that wraps each task in a DelegatingRunnable built with 4, and runs it on a
 * new thread named PhantomFutures.
 */
package navigation.api;

import java.util.concurrent.ThreadFactory;

import threads.DelegatingRunnable;

public final class PhantomThreadFactory implements ThreadFactory {
    public static final PhantomThreadFactory INSTANCE = new PhantomThreadFactory();

    @Override
    public final Thread newThread(Runnable r) {
        DelegatingRunnable namedRunnable = new DelegatingRunnable(4, r);
        return new Thread(namedRunnable, "PhantomFutures");
    }
}
