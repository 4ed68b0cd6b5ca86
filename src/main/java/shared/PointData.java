package shared;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class PointData extends FieldlessMessage {
    public static final PointData DEFAULT_INSTANCE = register(new PointData());
}
