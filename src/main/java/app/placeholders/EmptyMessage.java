package app.placeholders;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class EmptyMessage extends FieldlessMessage {
    public static final EmptyMessage DEFAULT_INSTANCE = register(new EmptyMessage());
}
