package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Point2 extends FieldlessMessage {
    public static final Point2 DEFAULT_INSTANCE = register(new Point2());
}
