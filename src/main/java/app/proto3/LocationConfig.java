package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class LocationConfig extends FieldlessMessage {
    public static final LocationConfig DEFAULT_INSTANCE = register(new LocationConfig());

    /** The default instance, under the other name its users give it. */
    public static final LocationConfig defaultInstance = DEFAULT_INSTANCE;
}
