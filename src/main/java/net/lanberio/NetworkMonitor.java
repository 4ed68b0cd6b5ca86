/*
 * Contract for reporting events and managing timed sessions; NetworkTracker implements it, and
 * NoopMonitor ignores every call.
 */
package net.lanberio;

import events.MapEventType;

public interface NetworkMonitor {
	public void reportEvent(MapEventType eventType, int i);

	public void removeSessions(MapEventType eventType);

	public NetworkSession createSession(MapEventType eventType, String tag);

	public NetworkSession startSession(MapEventType type);

	public void start();

	public void stop();
}
