package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ModeInfo extends FieldlessMessage {
    public static final ModeInfo DEFAULT_INSTANCE = register(new ModeInfo());

    /** The default instance, under the other name its users give it. */
    public static final ModeInfo defaultInstance = DEFAULT_INSTANCE;

    /** The step's travel mode, as RateValue numbers it (RouteOptionsBuilder reads it). */
    public int travelModeNumber;
}
