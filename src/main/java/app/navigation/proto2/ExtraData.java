package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ExtraData extends FieldlessMessage {
    public static final ExtraData DEFAULT_INSTANCE = register(new ExtraData());
}
