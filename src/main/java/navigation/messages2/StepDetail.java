package navigation.messages2;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class StepDetail extends FieldlessMessage {
    public static final StepDetail DEFAULT_INSTANCE = register(new StepDetail());
}
