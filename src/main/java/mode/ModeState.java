package mode;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package (RouteRequest's geometry); its users read no fields of it. */
public final class ModeState extends FieldlessMessage {
    public static final ModeState DEFAULT_INSTANCE = register(new ModeState());
}
