package app.map;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Node extends FieldlessMessage {
    public static final Node DEFAULT_INSTANCE = register(new Node());
}
