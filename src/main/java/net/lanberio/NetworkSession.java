package net.lanberio;

import app.event.EventType;
import app.proto7.RootMessage;

/**
 * One timed telemetry record. Entries added before finish are sent with it.
 */
public interface NetworkSession {
	public void finish(int i);

	public EventType getEventType();

	public void cancel();

	void addEntry(RootMessage rootMessage);
}
