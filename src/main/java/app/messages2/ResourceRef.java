package app.messages2;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ResourceRef extends FieldlessMessage {
    public static final ResourceRef DEFAULT_INSTANCE = register(new ResourceRef());
}
