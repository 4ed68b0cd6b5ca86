package app.config7;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class FeatureSpec extends FieldlessMessage {
    public static final FeatureSpec DEFAULT_INSTANCE = register(new FeatureSpec());
}
