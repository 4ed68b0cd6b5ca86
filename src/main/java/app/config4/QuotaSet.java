package app.config4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class QuotaSet extends FieldlessMessage {
    public static final QuotaSet DEFAULT_INSTANCE = register(new QuotaSet());
}
