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
 * app.async.ActionTask's kind 1 (a route session's start or end; moved, same lines, under the
 * kind-switched rule: NavSessionManager and PoolTracker are not in the build). Its creator
 * (CompositeNavListener) names the hub; the kind's lines go back into it when its classes exist.
 * Out of the build.
 */
public final class ActionTaskKinds
	implements DetailsMessage {
	public final int kind;
	public final Object first, second;

	public ActionTaskKinds(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void onUpdate(ListenerFuture source) {
		switch (this.kind) {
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
