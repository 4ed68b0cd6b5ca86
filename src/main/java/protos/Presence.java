package protos;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Presence extends FieldlessMessage {
    public static final Presence DEFAULT_INSTANCE = register(new Presence());
}
