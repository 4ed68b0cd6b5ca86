package app.map;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ItemParams extends FieldlessMessage {
    public static final ItemParams DEFAULT_INSTANCE = register(new ItemParams());
}
