package app.metadata;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class MetadataInfo extends FieldlessMessage {
    public static final MetadataInfo DEFAULT_INSTANCE = register(new MetadataInfo());
}
