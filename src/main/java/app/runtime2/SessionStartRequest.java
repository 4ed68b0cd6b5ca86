package app.runtime2;

import app.route.RouteRef;

/**
 * The request a navigation session starts from, as its callers build and read it under three
 * sets of names (CompositeNavListener builds it as (navContext, sessionId, requestMessage,
 * instruction, distance); app.async.ActionTaskKinds kind 1 reads number, payload, text, extra;
 * NavSessionManager.startSession reads window, request, label, seed): the route reference, the
 * session's number, the session request message, the guided route's instruction and its
 * timestamp (a repeatable seed when present).
 */
public final class SessionStartRequest {
    public final RouteRef window;
    public final int number;
    public final Object request;
    public final String label;
    public final Long seed;

    public SessionStartRequest(RouteRef window, int number, Object request, String label, Long seed) {
        this.window = window;
        this.number = number;
        this.request = request;
        this.label = label;
        this.seed = seed;
    }
}
