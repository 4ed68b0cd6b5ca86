package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Defaults extends FieldlessMessage {
    public static final Defaults DEFAULT_INSTANCE = register(new Defaults());
}
