package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class SoundCueList extends FieldlessMessage {
    public static final SoundCueList DEFAULT_INSTANCE = register(new SoundCueList());

    /** The default instance, under the other name its users give it. */
    public static final SoundCueList defaultInstance = DEFAULT_INSTANCE;
}
