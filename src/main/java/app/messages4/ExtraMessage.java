package app.messages4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ExtraMessage extends FieldlessMessage {
    public static final ExtraMessage DEFAULT_INSTANCE = register(new ExtraMessage());

    /** The default instance, under the other name its users give it. */
    public static final ExtraMessage defaultInstance = DEFAULT_INSTANCE;
}
