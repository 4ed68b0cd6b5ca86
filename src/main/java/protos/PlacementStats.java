package protos;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class PlacementStats extends FieldlessMessage {
    public static final PlacementStats DEFAULT_INSTANCE = register(new PlacementStats());
}
