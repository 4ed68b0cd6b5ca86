package app.future;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

/** A FutureAdapter that takes the outcome of the future it wraps. */
public final class DirectFuture extends FutureAdapter {
    public final bx_2 delegate;

    public DirectFuture(bx_2 delegate) {
        this.delegate = delegate;
        setFuture(delegate);
    }
}
