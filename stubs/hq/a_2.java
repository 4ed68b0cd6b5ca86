package hq;

/**
 * Stand-in for the realtime-counters service a device may register under the system-service name
 * "hq.a" (Play services, not served here): RealtimeCountersProvider falls back to a new instance
 * when none is registered and calls nothing on it.
 */
public final class a_2 {
}
