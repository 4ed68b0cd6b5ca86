package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ExploreOptions extends FieldlessMessage {
    public static final ExploreOptions DEFAULT_INSTANCE = register(new ExploreOptions());

    /** The default instance, under the other name its users give it. */
    public static final ExploreOptions defaultInstance = DEFAULT_INSTANCE;
}
