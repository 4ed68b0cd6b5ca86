package app.config7;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class NavigationState extends FieldlessMessage {
    public static final NavigationState DEFAULT_INSTANCE = register(new NavigationState());
    /** The navigation config (camera.CameraConfigProvider's route source reads it as present): its default. */
    public NavigationConfig config = NavigationConfig.defaultInstance;
}
