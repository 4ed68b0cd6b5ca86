package app.proto4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class TripDetail extends FieldlessMessage {
    public static final TripDetail DEFAULT_INSTANCE = register(new TripDetail());
}
