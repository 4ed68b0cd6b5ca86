package app.messages4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class EmptyMessage2 extends FieldlessMessage {
    public static final EmptyMessage2 DEFAULT_INSTANCE = register(new EmptyMessage2());

    /** The default instance, under the other name its users give it. */
    public static final EmptyMessage2 defaultInstance = DEFAULT_INSTANCE;
}
