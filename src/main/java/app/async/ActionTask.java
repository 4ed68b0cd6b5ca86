/*
 * Adapts several update callbacks into one DetailsMessage, choosing the action from kind and
 * casting first and second to the types that action needs. ListenerRegistry builds kind 0 so that
 * a delegate's update reaches an outer listener with the registry as its source. The two-argument
 * constructor builds kind 2, which passes a registry to a ParametersListener.
 */
package app.async;

import params.ParametersListener;

import app.callbacks.SwitchCallback;
import app.messages6.SessionRequest;
import app.route.RouteRef;
import app.runtime2.NavSessionManager;
import app.runtime2.SessionStartRequest;
import app.time.TimeSpan;
import app.traffic.convert.RouteConverters;
import threading.ThreadExecutors;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;

/**
 * Listener whose action is selected by {@code kind}.
 */
public final class ActionTask
	implements DetailsMessage {
	/**
	 * Fixed at construction; a kind paired with objects of the wrong types fails with
	 * ClassCastException in onUpdate.
	 */
	public final int kind;
	public final Object first, second;

	public ActionTask(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	public ActionTask(config.suppliers.ListenerRegistry item, ParametersListener handler) {
		this.kind = 2;
		this.first = handler;
		this.second = item;
	}

	/**
	 * Kind 0 leaves the switch and hands this task's registry to the wrapped listener. Kind 1
	 * starts or ends a route session (the listener CompositeNavListener puts on the voice-guidance
	 * enabled stream). Any other kind treats first as an ItemHandler.
	 */
	@Override
	public final void onUpdate(ListenerFuture source) {
		switch (this.kind) {
			default:
				((ParametersListener) this.first).onParametersUpdated((config.suppliers.ListenerRegistry) this.second);
				return;
			case 1:
				NavSessionManager navSessionManager = (NavSessionManager) this.first;
				ThreadExecutors threads = ThreadExecutors.DEFAULT;
				threads.check(true);
				// The source must yield a non-null Boolean; the getClass call throws
				// NullPointerException on null before any session state changes.
				Boolean bl = (Boolean) source.getValue();
				bl.getClass();
				if (bl.booleanValue()) {
					// On true, a fresh random route id and the dispatcher's start and elapsed time
					// form a new RouteRef, and the start request is rebuilt around it, keeping its
					// other fields.
					long l = new SecureRandom().nextLong();
					TimeSpan timeSpan = navSessionManager.dispatcher;
					Instant instant = timeSpan.start();
					Duration duration = Duration.ofMillis(timeSpan.elapsedMillis());
					RouteRef routeRef = new RouteRef(l, instant, duration);
					navSessionManager.routeServiceRef.update(routeRef);
					SessionStartRequest poolTracker = (SessionStartRequest) this.second;
					int number = poolTracker.number;
					SessionRequest payload = (SessionRequest) poolTracker.request;
					String text = poolTracker.label;
					SessionStartRequest updated = new SessionStartRequest(routeRef, number, payload, text, poolTracker.seed);
					// A session that is already running is kept, and only the failure listener is
					// added.
					if (navSessionManager.session == null) {
						navSessionManager.startSession(updated);
					}
					threads.check(true);
					RouteConverters.addFailureListener(navSessionManager.listenerHub.observeEnabled(), new SwitchCallback(5, navSessionManager, updated), navSessionManager.mainExecutor);
				} else {
					// On false the session is ended before the field is cleared and the route
					// reference is dropped.
					navSessionManager.endSession(true);
					threads.check(true);
					navSessionManager.session = null;
					navSessionManager.routeServiceRef.clear();
				}
				return;
			case 0:
		}
		((DetailsMessage) this.second).onUpdate((ListenerRegistry) this.first);
	}
}
