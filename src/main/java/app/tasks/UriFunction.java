/*
 * Async step selected by kind; INSTANCE uses kind 1, whose input must be a Uri or the cast throws
 * ClassCastException, and which returns an immediate future of a fixed string whatever the Uri is.
 */
package app.tasks;

import android.net.Uri;

import app.future.AsyncFunction;
import app.traffic.convert.RouteConverters;

import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.proto.MessageLite;

public final class UriFunction implements AsyncFunction {
    public static final UriFunction INSTANCE = new UriFunction(1);
    public final int kind;

    public UriFunction(int i) {
        this.kind = i;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        switch (this.kind) {
            case 0:
                MessageLite schema = (MessageLite) input;
                throw null;

            default:
                Uri uri = (Uri) input;
                Object string = "";
                return RouteConverters.wrapNullable(string);
        }
    }
}
