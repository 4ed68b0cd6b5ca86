package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class VotingConfig extends FieldlessMessage {
    public static final VotingConfig DEFAULT_INSTANCE = register(new VotingConfig());
}
