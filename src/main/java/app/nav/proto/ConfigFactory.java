package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ConfigFactory extends FieldlessMessage {
    public static final ConfigFactory DEFAULT_INSTANCE = register(new ConfigFactory());
}
