package steps;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Step2 extends FieldlessMessage {
    public static final Step2 DEFAULT_INSTANCE = register(new Step2());
}
