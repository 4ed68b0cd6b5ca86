package net.lanberio;

import app.event.EventType;

/**
 * Hands out telemetry sessions and sends one-off events. start and stop switch connectivity
 * tracking.
 */
public interface NetworkMonitor {
	public void reportEvent(EventType eventType, int i);

	public void removeSessions(EventType eventType);

	public NetworkSession createSession(EventType eventType, String tag);

	public NetworkSession startSession(EventType type);

	public void start();

	public void stop();
}
