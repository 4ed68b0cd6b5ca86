package app.config7;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class PromotedPlaces extends FieldlessMessage {
    public static final PromotedPlaces DEFAULT_INSTANCE = register(new PromotedPlaces());

    /** The default instance, under the other name its users give it. */
    public static final PromotedPlaces defaultInstance = DEFAULT_INSTANCE;
}
