package app.rpc;

import java.time.Duration;

/**
 * The timings of one directions RPC attempt, each a time since the attempt began: when its
 * requirements (and its location requirement) began and were met, when it was written to and read
 * from the wire, and the time the server took. A phase not reached is UNSET.
 */
public final class RpcAttempt {
    public static final Duration UNSET = Duration.ofMillis(-1);

    public Duration requirementsStart = UNSET;
    public Duration requirementsEnd = UNSET;
    public Duration locationStart = UNSET;
    public Duration locationEnd = UNSET;
    public Duration writeStart = UNSET;
    public Duration writeEnd = UNSET;
    public Duration readStart = UNSET;
    public Duration readEnd = UNSET;
    public Duration serverTime = UNSET;
}
