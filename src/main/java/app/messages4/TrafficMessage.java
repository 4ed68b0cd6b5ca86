package app.messages4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class TrafficMessage extends FieldlessMessage {
    public static final TrafficMessage DEFAULT_INSTANCE = register(new TrafficMessage());
}
