package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** The closure details of an incident (protos.ProblemDetails.closure). */
public final class ClosureInfo extends FieldlessMessage {
    public static final ClosureInfo DEFAULT_INSTANCE = register(new ClosureInfo());

    /** The closure kind (RouteOverlayRenderer: 1 shows the closure icon; glide f_2 collects kind 4 as a road closure). */
    public int kind;

    /** The default instance, under the other name its users give it. */
    public static final ClosureInfo defaultInstance = DEFAULT_INSTANCE;
}
