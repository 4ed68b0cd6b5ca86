package app.source;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class SourceInfo extends FieldlessMessage {
    public static final SourceInfo DEFAULT_INSTANCE = register(new SourceInfo());
}
