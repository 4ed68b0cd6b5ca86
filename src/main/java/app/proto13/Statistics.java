package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Statistics extends FieldlessMessage {
    public static final Statistics DEFAULT_INSTANCE = register(new Statistics());

    /** The default instance, under the other name its users give it. */
    public static final Statistics defaultInstance = DEFAULT_INSTANCE;
}
