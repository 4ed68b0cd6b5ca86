package net.lanberio;

import app.event.EventType;

/**
 * Does nothing. Every create or start call returns the same shared no-op session, so its sessions
 * cannot be told apart.
 */
public final class NoopMonitor implements NetworkMonitor {
	public final NoopSession noopSession = new NoopSession();

	@Override
	public final void reportEvent(EventType eventType, int i) {
	}

	@Override
	public final void removeSessions(EventType eventType) {
	}

	@Override
	public final NetworkSession createSession(EventType eventType, String tag) {
		return noopSession;
	}

	@Override
	public final NetworkSession startSession(EventType type) {
		return noopSession;
	}

	@Override
	public final void start() {
	}

	@Override
	public final void stop() {
	}
}
