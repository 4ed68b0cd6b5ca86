package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class StateRoute extends FieldlessMessage {
    public static final StateRoute DEFAULT_INSTANCE = register(new StateRoute());
}
