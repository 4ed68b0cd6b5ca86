package app.config7;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class FeatureRecord extends FieldlessMessage {
    public static final FeatureRecord DEFAULT_INSTANCE = register(new FeatureRecord());
}
