package messages;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class TrackSegments extends FieldlessMessage {
    public static final TrackSegments DEFAULT_INSTANCE = register(new TrackSegments());
}
