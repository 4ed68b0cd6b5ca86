package app.config7;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class FeatureDetail extends FieldlessMessage {
    public static final FeatureDetail DEFAULT_INSTANCE = register(new FeatureDetail());
}
