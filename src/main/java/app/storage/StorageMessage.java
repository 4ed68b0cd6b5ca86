package app.storage;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type named by messages.SettingsMessage (an extension's default); the tree reads no fields of it (its info string is blank). */
public final class StorageMessage extends FieldlessMessage {
    public static final StorageMessage DEFAULT_INSTANCE = register(new StorageMessage());
}
