/*
 * Monitor that ignores every call; createSession and startSession both return one shared
 * NoopSession, so callers always get a session whose methods do nothing.
 */
package net.lanberio;

import events.MapEventType;

public final class NoopMonitor implements NetworkMonitor {
	public final NoopSession noopSession = new NoopSession();

	@Override
	public final void reportEvent(MapEventType eventType, int i) {
	}

	@Override
	public final void removeSessions(MapEventType eventType) {
	}

	@Override
	public final NetworkSession createSession(MapEventType eventType, String tag) {
		return noopSession;
	}

	@Override
	public final NetworkSession startSession(MapEventType type) {
		return noopSession;
	}

	@Override
	public final void start() {
	}

	@Override
	public final void stop() {
	}
}
