package proto;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class EssentialOnlyModeSettings extends FieldlessMessage {
    public static final EssentialOnlyModeSettings DEFAULT_INSTANCE = register(new EssentialOnlyModeSettings());
}
