package app.messages4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class MarkerPresenter extends FieldlessMessage {
    public static final MarkerPresenter DEFAULT_INSTANCE = register(new MarkerPresenter());

    /** The default instance, under the other name its users give it. */
    public static final MarkerPresenter defaultInstance = DEFAULT_INSTANCE;
}
