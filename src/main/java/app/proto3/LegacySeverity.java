package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it (app.incidents.LegacyIconInfo holds one). */
public final class LegacySeverity extends FieldlessMessage {
    public static final LegacySeverity DEFAULT_INSTANCE = register(new LegacySeverity());
}
