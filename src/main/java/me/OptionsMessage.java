package me;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class OptionsMessage extends FieldlessMessage {
    public static final OptionsMessage DEFAULT_INSTANCE = register(new OptionsMessage());

    /** The default instance, under the other name its users give it. */
    public static final OptionsMessage defaultInstance = DEFAULT_INSTANCE;
}
