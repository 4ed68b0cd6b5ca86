package route;

import app.lazy.LazyValue;

/**
 * One spoken cue of a route step, as the route gives it: whether it is suppressed (not spoken),
 * where its text template comes from (a lazy value giving an Optional of the navigation.route.CannedTextMessage, null
 * when the cue has no template), whether it is the step's primary cue, its priority and the delay
 * in milliseconds before it is spoken.
 */
public final class SpeechCue {
    private final boolean suppressed;
    private final LazyValue textSource;
    private final boolean primary;
    private final int priority;
    private final int delayMs;

    public SpeechCue(boolean suppressed, LazyValue textSource, boolean primary, int priority, int delayMs) {
        this.suppressed = suppressed;
        this.textSource = textSource;
        this.primary = primary;
        this.priority = priority;
        this.delayMs = delayMs;
    }

    public boolean isSuppressed() {
        return suppressed;
    }

    public LazyValue textSource() {
        return textSource;
    }

    public boolean isPrimary() {
        return primary;
    }

    public int priority() {
        return priority;
    }

    public int delayMs() {
        return delayMs;
    }
}
