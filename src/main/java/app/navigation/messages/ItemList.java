package app.navigation.messages;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ItemList extends FieldlessMessage {
    public static final ItemList DEFAULT_INSTANCE = register(new ItemList());
}
