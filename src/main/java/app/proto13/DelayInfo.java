package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** The countdown delay of an incident (protos.ProblemDetails.delay), as RouteOverlayRenderer reads it. */
public final class DelayInfo extends FieldlessMessage {
    public static final DelayInfo DEFAULT_INSTANCE = register(new DelayInfo());

    /** Positive when a delay is given. */
    public int count;
    /** Whether the callout shows a countdown timer. */
    public boolean countdown;

    /** The default instance, under the other name its users give it. */
    public static final DelayInfo defaultInstance = DEFAULT_INSTANCE;
}
