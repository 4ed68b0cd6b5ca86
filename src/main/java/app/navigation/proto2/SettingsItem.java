package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class SettingsItem extends FieldlessMessage {
    public static final SettingsItem DEFAULT_INSTANCE = register(new SettingsItem());
}
