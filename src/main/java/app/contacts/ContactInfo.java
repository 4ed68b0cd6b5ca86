package app.contacts;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ContactInfo extends FieldlessMessage {
    public static final ContactInfo DEFAULT_INSTANCE = register(new ContactInfo());
}
