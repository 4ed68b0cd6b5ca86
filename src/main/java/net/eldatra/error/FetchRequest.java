package net.eldatra.error;

import rpc.RequestSource;

/**
 * One request handed to the server layer and back to its FetchCallback: the server kind it goes to,
 * its request message and the caller's payload and recorder.
 */
public final class FetchRequest {
    /** The kind of server the request goes to (picks the RPC provider). */
    public RequestSource channel;
    /** The request message. */
    public Object body;
    /** The caller's argument the request carries. */
    public Object payload;
    /** The recorder the request's traffic is logged to, or null. */
    public Object recorder;

    public FetchRequest() {
    }

    /** A copy of {@code other}'s fields. */
    public FetchRequest(FetchRequest other) {
        this.channel = other.channel;
        this.body = other.body;
        this.payload = other.payload;
        this.recorder = other.recorder;
    }
}
