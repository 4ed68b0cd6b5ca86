package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** The client metadata's parameters of an incident (protos.ProblemDetails.childB2), as ExtraData kind 5 reads them. */
public final class MessageB2 extends FieldlessMessage {
    public static final MessageB2 DEFAULT_INSTANCE = register(new MessageB2());

    public int value;
}
