package app.delegate2;

import app.messages6.SessionRequest;

/**
 * What one guidance session starts with (NavSessionManager.startSession builds it; the
 * GuidanceController, its sender and its travel-mode tracker read it): the request, the route
 * reference's id and clock readings, the seed, the label, the two sample counts drawn for the
 * session, and the device's names. active holds until the session ends.
 */
public final class SessionStartParams {
    public final SessionRequest request;
    /** The request's limits (the oldest a pending step or arrival may be sent). */
    public final SessionRequest limits;
    public final long anchor;
    public final long seed;
    public final String label;
    /** The first sample count drawn: segments below it are emitted while the tracker is inactive. */
    public final int segmentLimit;
    /** The second sample count drawn, reported as the report's retry count. */
    public final int retryCount;
    public final String appVersion;
    public final String deviceId;
    public final String sessionId;
    public final boolean hasStartTime;
    public final long startTimeMs;
    public final long elapsedAtStartMs;
    public final boolean reportStart;
    public final int density;
    public final int tick;
    /** When the session ended; nothing in the tree sets it, so reports carry 0. */
    public long endTime;
    public boolean active = true;

    public SessionStartParams(SessionRequest request, long anchor, long seed, String label, int segmentLimit,
            int retryCount, String appVersion, String deviceId, String sessionId, long startTimeMs,
            long elapsedAtStartMs, boolean reportStart, int density, int tick) {
        this.request = request;
        this.limits = request;
        this.anchor = anchor;
        this.seed = seed;
        this.label = label;
        this.segmentLimit = segmentLimit;
        this.retryCount = retryCount;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.hasStartTime = true;
        this.startTimeMs = startTimeMs;
        this.elapsedAtStartMs = elapsedAtStartMs;
        this.reportStart = reportStart;
        this.density = density;
        this.tick = tick;
    }
}
