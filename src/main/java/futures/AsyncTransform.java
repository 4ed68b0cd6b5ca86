package futures;

import app.future.AsyncFunction;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

/** Maps a value to a future of the next value; chained with FutureChains.transformAsync. */
public interface AsyncTransform extends AsyncFunction {
    @Override
    bx_2 apply(Object input);
}
