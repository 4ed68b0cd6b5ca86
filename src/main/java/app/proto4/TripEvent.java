package app.proto4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class TripEvent extends FieldlessMessage {
    public static final TripEvent DEFAULT_INSTANCE = register(new TripEvent());
}
