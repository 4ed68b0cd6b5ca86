package navstate;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class MapState extends FieldlessMessage {
    public static final MapState DEFAULT_INSTANCE = register(new MapState());
}
