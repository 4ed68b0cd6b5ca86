package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ArrivalOptions extends FieldlessMessage {
    public static final ArrivalOptions DEFAULT_INSTANCE = register(new ArrivalOptions());

    /** The default instance, under the other name its users give it. */
    public static final ArrivalOptions defaultInstance = DEFAULT_INSTANCE;
}
