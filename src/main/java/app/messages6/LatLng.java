package app.messages6;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class LatLng extends FieldlessMessage {
    public static final LatLng DEFAULT_INSTANCE = register(new LatLng());
}
