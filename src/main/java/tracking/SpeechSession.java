package tracking;

/**
 * The speech session of the aggregated navigation state: one per route and step, with a random
 * session id that turn messages carry while guidance stays on that step.
 */
public final class SpeechSession {
    public final long routeId;
    public final int stepIndex;
    public final String sessionId;

    public SpeechSession(long routeId, int stepIndex, String sessionId) {
        this.routeId = routeId;
        this.stepIndex = stepIndex;
        this.sessionId = sessionId;
    }
}
