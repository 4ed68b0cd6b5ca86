package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class EventFlags extends FieldlessMessage {
    public static final EventFlags DEFAULT_INSTANCE = register(new EventFlags());

    /** The default instance, under the other name its users give it. */
    public static final EventFlags defaultInstance = DEFAULT_INSTANCE;
}
