package app.timing;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Duration extends FieldlessMessage {
    public static final Duration DEFAULT_INSTANCE = register(new Duration());
}
