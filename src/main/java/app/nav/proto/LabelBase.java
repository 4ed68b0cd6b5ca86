package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class LabelBase extends FieldlessMessage {
    public static final LabelBase DEFAULT_INSTANCE = register(new LabelBase());
}
