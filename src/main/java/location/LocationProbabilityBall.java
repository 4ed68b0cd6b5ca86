package location;

/**
 * The location probability ball that goes with a voice-guidance speech message (VoiceGuidanceData,
 * the route status's record in PlaybackHelper, the synthesis loggers in the voice bridge). No user
 * reads a field of it.
 */
public final class LocationProbabilityBall extends com.google.android.libraries.navigation.internal.proto.FieldlessMessage {
    public static final LocationProbabilityBall DEFAULT_INSTANCE = register(new LocationProbabilityBall());
}
