package app.proto11;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Descriptors extends FieldlessMessage {
    public static final Descriptors DEFAULT_INSTANCE = register(new Descriptors());
}
