package app.extras;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** The message app.messages4.DescriptorRegistry's extension extraData carries (its default instance); app.extras.ExtraData is another concept (the condition hook of app/dispatch3), hence the distinct name. The tree reads no fields of it. */
public final class ExtraDataMessage extends FieldlessMessage {
    public static final ExtraDataMessage DEFAULT_INSTANCE = register(new ExtraDataMessage());

    /** The default instance, under the other name its users give it. */
    public static final ExtraDataMessage defaultInstance = DEFAULT_INSTANCE;
}
