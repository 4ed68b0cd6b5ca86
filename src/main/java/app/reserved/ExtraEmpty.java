package app.reserved;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ExtraEmpty extends FieldlessMessage {
    public static final ExtraEmpty DEFAULT_INSTANCE = register(new ExtraEmpty());

    /** The default instance, under the other name its users give it. */
    public static final ExtraEmpty defaultInstance = DEFAULT_INSTANCE;
}
