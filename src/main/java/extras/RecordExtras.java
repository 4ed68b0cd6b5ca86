package extras;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RecordExtras extends FieldlessMessage {
    public static final RecordExtras DEFAULT_INSTANCE = register(new RecordExtras());
}
