package speech;

import route.SpeechCue;

/**
 * Where and how a prompt's cue is spoken: the cue, the text it was given, the distance before the
 * maneuver (meters) at which it is triggered, and the nearest and farthest distances (meters) at
 * which it may still be spoken.
 */
public final class CueSpec {
    public final SpeechCue cue;
    public final String text;
    public final double triggerDistance;
    public final int minDistance;
    public final int maxDistance;

    public CueSpec(SpeechCue cue, String text, double triggerDistance, int minDistance, int maxDistance) {
        this.cue = cue;
        this.text = text;
        this.triggerDistance = triggerDistance;
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
    }
}
