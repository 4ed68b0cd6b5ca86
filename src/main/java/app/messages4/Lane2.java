package app.messages4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Lane2 extends FieldlessMessage {
    public static final Lane2 DEFAULT_INSTANCE = register(new Lane2());

    /** The default instance, under the other name its users give it. */
    public static final Lane2 defaultInstance = DEFAULT_INSTANCE;
}
