package app.async;

import app.callbacks.SwitchCallback;
import app.future.Pool;
import app.messages6.MessageData;
import app.navigation3.PoolTracker;
import app.route.RouteRef;
import app.runtime2.NavSessionManager;
import threading.ThreadExecutors;
import app.time.TimeSpan;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;

/**
 * Listener whose action is selected by {@code kind}.
 */
public final class ActionTask
	implements DetailsMessage {
	public final int kind;
	public final Object first, second;

	public ActionTask(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	/**
	 * Kind 1 starts or ends a route session (kind 0 moved to RegistryUpdateForward, kind 2 to Registration).
	 */
	@Override
	public final void onUpdate(ListenerFuture source) {
		switch (this.kind) {
			default:
				new Registration((config.suppliers.ListenerRegistry) this.second, (params.ParametersListener) this.first).onUpdate(source);
				return;
			case 1:
				NavSessionManager navSessionManager = (NavSessionManager) this.first;
				ThreadExecutors threads = ThreadExecutors.DEFAULT;
				threads.check(true);
				Boolean bl = (Boolean) source.getValue();
				// A source that produced no value fails here with NullPointerException.
				bl.getClass();
				// True stores a fresh random route reference; false ends the session and clears
				// that reference.
				if (bl.booleanValue()) {
					long l = new SecureRandom().nextLong();
					TimeSpan timeSpan = navSessionManager.dispatcher;
					Instant instant = timeSpan.start();
					Duration duration = Duration.ofMillis(timeSpan.millis());
					RouteRef routeRef = new RouteRef(l, instant, duration);
					navSessionManager.routeServiceRef.update(routeRef);
					PoolTracker poolTracker = (PoolTracker) this.second;
					int number = poolTracker.number;
					MessageData payload = (MessageData) poolTracker.payload;
					String text = (String) poolTracker.text;
					PoolTracker updated = new PoolTracker(routeRef, number, payload, text, (Long) poolTracker.extra);
					// A session is started only when none exists, so an existing session keeps
					// running with the new route.
					if (navSessionManager.session == null) {
						navSessionManager.startSession(updated);
					}
					threads.check(true);
					Pool.listen(navSessionManager.listenerHub.fetch(), new SwitchCallback(5, navSessionManager, updated), navSessionManager.mainExecutor);
				} else {
					navSessionManager.endSession(true);
					threads.check(true);
					// The session is dropped only after endSession has run.
					navSessionManager.session = null;
					navSessionManager.routeServiceRef.clear();
				}
				return;
		}
	}
}
