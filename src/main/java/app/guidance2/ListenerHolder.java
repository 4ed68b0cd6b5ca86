/*
 * Shared state for a LocationListenerRegistrar: a concurrent deque, the clock used for its
 * dispatch scope, and an atomic flag recording whether it is registered.
 */
package app.guidance2;

import app.future.ClockSource;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ListenerHolder {

	public final ConcurrentLinkedDeque pendingListeners;

	public final ClockSource source;

	public final AtomicBoolean subscribed;

	public ListenerHolder(ClockSource clock) {
		this.pendingListeners = new ConcurrentLinkedDeque<>();
		this.subscribed = new AtomicBoolean(false);
		this.source = clock;
	}

}
