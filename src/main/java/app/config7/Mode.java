package app.config7;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Mode extends FieldlessMessage {
    public static final Mode DEFAULT_INSTANCE = register(new Mode());
}
