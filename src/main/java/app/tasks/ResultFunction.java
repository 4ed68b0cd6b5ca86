package app.tasks;

import app.core3.TraceFunction;
import app.future.AsyncFunction;
import app.traffic.convert.RouteConverters;

import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * Applies one step chosen by kind. The type the payload must have depends on the kind. Kinds 2 to 4,
 * the default and the (PlaybackHelper, FutureSupplier) constructor of kind 3 wait in
 * ResultFunctionKinds (out of the build); creators name this hub.
 */
public final class ResultFunction implements AsyncFunction {
    public final int kind;
    public final Object payload;

    public ResultFunction(int i, Object transport) {
        this.kind = i;
        this.payload = transport;
    }

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        switch (this.kind) {
            case 0: {
                Object result = ((TraceFunction) this.payload).apply(input);
                return RouteConverters.wrapNullable(result);
            }
            case 1: {
                IOException suppressedException = (IOException) this.payload;
                IOException secondaryException = (IOException) input;
                // The stored exception is primary and the input is added to it as suppressed. Each
                // apply adds another suppressed entry to the same stored instance.
                suppressedException.addSuppressed(secondaryException);
                throw suppressedException;
            }
            // Kinds 2, 3, 4 and the default (a failed session's reset) wait in ResultFunctionKinds
            // (out of the build: their classes are missing); no creator in the tree makes them.
            default:
                throw new AssertionError(this.kind);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();
        }
    }
}
