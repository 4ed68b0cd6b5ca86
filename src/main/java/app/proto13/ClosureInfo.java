package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ClosureInfo extends FieldlessMessage {
    public static final ClosureInfo DEFAULT_INSTANCE = register(new ClosureInfo());

    /** The default instance, under the other name its users give it. */
    public static final ClosureInfo defaultInstance = DEFAULT_INSTANCE;
}
