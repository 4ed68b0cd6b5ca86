/*
 * A timed event that collects entries until it is finished with a code or cancelled.
 */
package net.lanberio;

import events.MapEventType;
import app.proto7.RootMessage;

public interface NetworkSession {
	public void finish(int i);

	public MapEventType getEventType();

	public void cancel();

	void addEntry(RootMessage rootMessage);
}
