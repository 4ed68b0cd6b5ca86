package app.extras;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ExtraRecord extends FieldlessMessage {
    public static final ExtraRecord DEFAULT_INSTANCE = register(new ExtraRecord());

    /** The default instance, under the other name its users give it. */
    public static final ExtraRecord defaultInstance = DEFAULT_INSTANCE;
}
