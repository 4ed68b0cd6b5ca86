/*
 * Session whose methods do nothing; getEventType reports UNKNOWN_EVENT whatever the monitor was
 * asked for.
 */
package net.lanberio;

import events.MapEventType;
import app.proto7.RootMessage;

public final class NoopSession implements NetworkSession {
	@Override
	public final void finish(int i) {
	}

	@Override
	public final MapEventType getEventType() {
		return MapEventType.UNKNOWN_EVENT;
	}

	@Override
	public final void cancel() {
	}

	@Override
	public final void addEntry(RootMessage rootMessage) {
	}
}
