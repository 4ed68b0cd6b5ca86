package app.future;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

/**
 * Takes the outcome of its source once the source is done (it runs as the source's listener).
 * Cancelling this future leaves the source running.
 */
public final class WrappedFuture extends BaseFuture implements Runnable {
    public bx_2 source;

    @Override
    public void run() {
        bx_2 current = source;
        if (current != null) {
            setFuture(current);
        }
    }

    @Override
    public void cleanup() {
        source = null;
    }

    @Override
    public String describe() {
        bx_2 current = source;
        return current != null ? "delegate=[" + current + "]" : null;
    }
}
