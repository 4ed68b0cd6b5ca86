package requests;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Status2 extends FieldlessMessage {
    public static final Status2 DEFAULT_INSTANCE = register(new Status2());
}
