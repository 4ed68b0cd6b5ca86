package app.future;

import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

/** Maps a value to a future of the next value. */
public interface AsyncFunction {
    ListenableFuture apply(Object input) throws Exception;
}
