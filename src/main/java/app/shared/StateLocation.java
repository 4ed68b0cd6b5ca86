package app.shared;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type named by app.proto13.NavigationState (its location field); the tree reads no fields of it (its info string is blank). */
public final class StateLocation extends FieldlessMessage {
    public static final StateLocation DEFAULT_INSTANCE = register(new StateLocation());
}
