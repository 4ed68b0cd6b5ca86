package app.model3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class BaseRouteModel extends FieldlessMessage {
    public static final BaseRouteModel DEFAULT_INSTANCE = register(new BaseRouteModel());
}
