package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package (NavigationOptions2.audio); its one field is the one IncidentPromptController reads. */
public final class Bounds extends FieldlessMessage {
    public static final Bounds DEFAULT_INSTANCE = register(new Bounds());

    /** The default instance, under the other name its users give it. */
    public static final Bounds defaultInstance = DEFAULT_INSTANCE;

    /** Read by app.navigation.events.IncidentPromptController (as a duration in seconds); nothing in the tree sets it. */
    public long durationSeconds;
}
