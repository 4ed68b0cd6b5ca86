package app.messages4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Options extends FieldlessMessage {
    public static final Options DEFAULT_INSTANCE = register(new Options());

    /** The default instance, under the other name its users give it (render's RenderQueue). */
    public static final Options defaultInstance = DEFAULT_INSTANCE;
}
