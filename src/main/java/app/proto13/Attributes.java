package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Attributes extends FieldlessMessage {
    public static final Attributes DEFAULT_INSTANCE = register(new Attributes());
}
