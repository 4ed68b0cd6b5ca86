package app.items;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ItemList extends FieldlessMessage {
    public static final ItemList DEFAULT_INSTANCE = register(new ItemList());

    /** The default instance, under the other name its users give it. */
    public static final ItemList defaultInstance = DEFAULT_INSTANCE;
}
