package app.messages;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class DistanceMessage extends FieldlessMessage {
    public static final DistanceMessage DEFAULT_INSTANCE = register(new DistanceMessage());
}
