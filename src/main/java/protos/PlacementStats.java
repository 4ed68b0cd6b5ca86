package protos;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class PlacementStats extends FieldlessMessage {
    public static final PlacementStats DEFAULT_INSTANCE = register(new PlacementStats());
    /** A placement pass's label count and duration (rh.he_2). */
    public int count;
    public app.proto11.TimestampMessage duration;
    /** The ids of the labels the pass placed. */
    public java.util.List labelIds = com.google.android.libraries.navigation.internal.proto.b1_2.e;
}
