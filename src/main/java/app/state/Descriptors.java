package app.state;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** The state message of app.telemetry2.StatusRecord (its state_ field); nothing reads a field of it. */
public final class Descriptors extends FieldlessMessage {
    public static final Descriptors DEFAULT_INSTANCE = register(new Descriptors());
}
