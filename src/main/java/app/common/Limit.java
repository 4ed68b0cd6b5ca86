package app.common;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type named by app.proto13.Session (its limit field); the tree reads no fields of it (its info string is blank). */
public final class Limit extends FieldlessMessage {
    public static final Limit DEFAULT_INSTANCE = register(new Limit());
}
