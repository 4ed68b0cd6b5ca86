package tripdata;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class TripSegment extends FieldlessMessage {
    public static final TripSegment DEFAULT_INSTANCE = register(new TripSegment());
}
