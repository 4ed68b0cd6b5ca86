package speech;

import java.util.Objects;

import guidance.ModeState;
import navigation.route.TimedStep;

/**
 * One voice-guidance prompt, as guidance speaks it and the speech loggers and the voice registry
 * (nav.voice.VoiceGuidanceData) key it: its content (text and the data it came from) and the step
 * the prompt announces (null when it announces none). Compared by content and step. Its cue
 * (speech.CueSpec, which only AggregatedNavigationStateGenerator reads) waits out of the build with it.
 */
public final class SpeechMessage extends ModeState {
    public final SpeechContent content;
    public final TimedStep nextStep;

    public SpeechMessage(SpeechContent content, TimedStep nextStep) {
        this.content = Objects.requireNonNull(content);
        this.nextStep = nextStep;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SpeechMessage)) {
            return false;
        }
        SpeechMessage that = (SpeechMessage) other;
        return content.equals(that.content) && Objects.equals(nextStep, that.nextStep);
    }

    @Override
    public int hashCode() {
        return content.hashCode() * 31 + Objects.hashCode(nextStep);
    }

    @Override
    public String toString() {
        return "SpeechMessage{" + content + ", " + nextStep + "}";
    }
}
