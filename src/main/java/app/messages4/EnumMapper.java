package app.messages4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class EnumMapper extends FieldlessMessage {
    public static final EnumMapper DEFAULT_INSTANCE = register(new EnumMapper());
}
