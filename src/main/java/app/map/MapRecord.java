package app.map;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class MapRecord extends FieldlessMessage {
    public static final MapRecord DEFAULT_INSTANCE = register(new MapRecord());

    /** The default instance, under the other name its users give it. */
    public static final MapRecord defaultInstance = DEFAULT_INSTANCE;
}
