package app.messages4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package carried by extensions; its users read no fields of it. */
public final class Snapshot extends FieldlessMessage {
    public static final Snapshot DEFAULT_INSTANCE = register(new Snapshot());

    /** The default instance, under the other name its users give it. */
    public static final Snapshot defaultInstance = DEFAULT_INSTANCE;
}
