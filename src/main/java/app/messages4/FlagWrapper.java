package app.messages4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class FlagWrapper extends FieldlessMessage {
    public static final FlagWrapper DEFAULT_INSTANCE = register(new FlagWrapper());

    /** The default instance, under the other name its users give it. */
    public static final FlagWrapper defaultInstance = DEFAULT_INSTANCE;
}
