package futures;

import app.future.FutureAdapter;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

/** The result of a chained step: takes the outcome of the step's future. */
public class TransformedFuture extends FutureAdapter {
    public final bx_2 source;

    public TransformedFuture(bx_2 source) {
        this.source = source;
        setFuture(source);
    }
}
