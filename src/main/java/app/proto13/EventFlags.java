package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** The event flags (EventDetails.flagsInfo): bit 8 asks for a refresh (RouteTileManager.requiresRefresh). */
public final class EventFlags extends FieldlessMessage {
    public static final EventFlags DEFAULT_INSTANCE = register(new EventFlags());

    public int flags;

    /** The default instance, under the other name its users give it. */
    public static final EventFlags defaultInstance = DEFAULT_INSTANCE;
}
