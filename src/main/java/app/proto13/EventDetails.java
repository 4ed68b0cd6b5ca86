package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class EventDetails extends FieldlessMessage {
    public static final EventDetails DEFAULT_INSTANCE = register(new EventDetails());

    /** The default instance, under the other name its users give it. */
    public static final EventDetails defaultInstance = DEFAULT_INSTANCE;
}
