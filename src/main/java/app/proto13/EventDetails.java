package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** The event details of an incident (protos.ProblemDetails.details), as RouteTileManager reads them. */
public final class EventDetails extends FieldlessMessage {
    public static final EventDetails DEFAULT_INSTANCE = register(new EventDetails());

    public EventFlags flagsInfo;

    /** The default instance, under the other name its users give it. */
    public static final EventDetails defaultInstance = DEFAULT_INSTANCE;
}
