package app.entries;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message named by app.messages4.DescriptorRegistry (an extension's default) and held as a slot by the renderer's EntryList; the tree reads no fields of it. */
public final class Entry extends FieldlessMessage {
    public static final Entry DEFAULT_INSTANCE = register(new Entry());

    /** The default instance, under the other name its users give it. */
    public static final Entry defaultInstance = DEFAULT_INSTANCE;
}
