package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ExtraOptions extends FieldlessMessage {
    public static final ExtraOptions DEFAULT_INSTANCE = register(new ExtraOptions());
}
