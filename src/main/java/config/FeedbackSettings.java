package config;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/**
 * The feedback parameter group of the client parameters (group FEEDBACK, payload case 34); the
 * tree reads no field of it.
 */
public final class FeedbackSettings extends FieldlessMessage {
    public static final FeedbackSettings DEFAULT_INSTANCE = register(new FeedbackSettings());
}
