/*
 * Turns route-watcher callbacks into operations on the dispatcher's shared alert monitor. Reroute
 * requests become a ClosureAlert or a BetterRouteAlert carrying a deadline, and a route step with
 * no pending reroute becomes a NoRouteAlert. Route results and attachments set the suppression
 * time. Cancel, finish and route-flag events reset the monitor.
 */
package app.guidance2;

import java.time.Instant;

public final class RerouteListener
	implements route.RouteWatcher
{
	public final EventDispatcher	dispatcher;
	public final alertevents.AlertSettings routeHolder;

	public RerouteListener(
		EventDispatcher dispatcher,
		alertevents.AlertSettings routeHolder)
	{
		this.dispatcher = dispatcher;
		this.routeHolder = routeHolder;
	}

	@Override
	public void onRouteFlags(route.RouteFlags routeFlags) {
		this.dispatcher.alertSource.reset();
		return;
	}

	@Override
	public void onRouteStep(navigation.route.RouteProgress state, int reason) {
		// Either a pending reroute or reason 3 skips the NoRouteAlert.
		if (state.getDetails().pendingReroute == null && reason != 3)
			this.dispatcher.dispatch(new alertevents.NoRouteAlert());
	}

	@Override
	public void onRouteSummary(route.RouteSummary summary) {
		return;
	}

	@Override
	public void onRouteResult(route.RouteResult result) {
		long when = result.snapshot.timeMillis;
		// The monitor is suppressed until the snapshot's millisecond timestamp; onRouteAttach does
		// the same.
		this.dispatcher.alertSource.setSuppressedUntil(when);
		return;
	}

	@Override
	public void onRouteAttach(app.route.RouteSnapshot snapshot, positioning.CameraState cam) {
		long when = snapshot.timeMillis;
		this.dispatcher.alertSource.setSuppressedUntil(when);
		return;
	}

	@Override
	public void onGuidanceStarted(app.route.RouteSnapshot guidanceState) {
		this.dispatcher.alertSource.setRerouting(true);
	}

	@Override
	public void onRouteRequest(route.RouteRequest request) {
		routestatus.RouteStatus status = request.state;
		app.route.RouteSnapshot snapshot = request.session;
		Instant start = request.start.time;
		galnorel.Settings2 opt = request.options;
		// Unset messages fall back to their default instances.
		app.proto13.ConfigMessage configMessage = opt.config;
		app.proto13.Duration2 ttl =
			(configMessage == null
				? app.proto13.ConfigMessage.DEFAULT_INSTANCE
				: configMessage).duration;
		// The deadline is start plus the configured seconds: with a ttl of 30 seconds, a start
		// instant t gives t plus 30 s. Missing messages use the default instances' seconds.
		Instant deadline =
			start.plusSeconds(
				(ttl == null
					? app.proto13.Duration2.DEFAULT_INSTANCE
					: ttl).seconds);
		app.imaging.ProblemCategory parsed =
			app.imaging.ProblemCategory.forNumber(opt.rerouteType);
		// Any rerouteType that forNumber maps to null is handled as a better-ETA reroute.
		app.imaging.ProblemCategory reroute = 
			parsed == null
				? app.imaging.ProblemCategory.REROUTE_TYPE_BETTER_ETA
				: parsed;
		switch (reroute) {
			case REROUTE_TYPE_AVOIDS_DYNAMIC_CLOSURE:
				this.dispatcher.dispatch(
					new alertevents.ClosureAlert(
						opt,
						snapshot.progress,
						status.route,
						deadline));
				break;
			default:
				// Only the better-route branch resolves a config, fetching it from routeHolder's
				// factory provider on each request.
				config.suppliers.LazyHandleProvider config =
					(config.suppliers.LazyHandleProvider)
					((ci.g_2)this.routeHolder.factory.provider).a();
				this.dispatcher.dispatch(
					new alertevents.BetterRouteAlert(
						config,
						opt,
						snapshot.progress,
						status.route,
						deadline));
				break;
		}
		return;
	}

	@Override
	public void onNextStep(rerouting.RouteSegment nextStep) {
		// Pending alerts are cleared only when the next segment has no origin.
		if (nextStep.origin == null)
			this.dispatcher.alertSource.clearPending();
	}

	@Override
	public void onRoutePause() {
		this.dispatcher.getClass();
	}

	@Override
	public void onCancelled() {
		this.dispatcher.alertSource.reset();
    }

	@Override
	public void onRouteFinish() {
		this.dispatcher.alertSource.reset();
    }
}
