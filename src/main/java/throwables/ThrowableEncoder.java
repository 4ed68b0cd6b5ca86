package throwables;

import com.google.android.libraries.navigation.internal.proto.v_2;

import routes.RouteRequest;

/**
 * Encodes a throwable for an error log as a {@link RouteRequest} message builder. The message
 * declares no fields in this tree, so the encoding records only that a cause was present.
 */
public final class ThrowableEncoder {
    private ThrowableEncoder() {
    }

    public static v_2 encode(Throwable throwable) {
        if (throwable == null) {
            throw new NullPointerException("throwable");
        }
        return RouteRequest.DEFAULT_INSTANCE.u();
    }
}
