package protos;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class EncodedPolyline extends FieldlessMessage {
    public static final EncodedPolyline DEFAULT_INSTANCE = register(new EncodedPolyline());

    /** The default instance, under the other name its users give it. */
    public static final EncodedPolyline defaultInstance = DEFAULT_INSTANCE;

    /**
     * The polyline's points (pk.n0_2 world points) in order; pk.c_2.g builds the polyline from
     * them. Not in the parser's field list.
     */
    public com.google.android.libraries.navigation.internal.proto.ProtobufList points =
            com.google.android.libraries.navigation.internal.proto.ProtobufArrayList.EMPTY_LIST;
}
