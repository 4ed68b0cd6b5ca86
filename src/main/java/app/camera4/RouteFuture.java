/*
 * Wraps a callback future so that cancel and both get calls first send an event to the navigation
 * dispatcher and then delegate. Results are converted from ResultCode ordinals into RouteStatus
 * values, and listeners reach the delegate through a ResultForwarder.
 */
package app.camera4;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import navigation.api.NavApiArgument;
import navigation.api.NavEventDispatcher;
import app.proto7.FeatureFlags;
import concurrent.CallbackFuture;
import future.CancellationValue;
import navigation.ResultFuture;
import navigation.ResultListener;
import app.status.RouteStatus;
import results.ResultCode;

public final class RouteFuture implements ResultFuture {
	public final CallbackFuture delegate;
	public final NavEventDispatcher statusSource;

	public RouteFuture(CallbackFuture delegate, NavEventDispatcher statusSource) {
		this.delegate = delegate;
		this.statusSource = statusSource;
	}

	@Override
	public final boolean cancel(boolean shouldInterruptIfRunning) {
		// The cancel event, with the interrupt flag in its argument, is sent before the delegate
		// is cancelled.
		statusSource.dispatchWithOptions(FeatureFlags.CANCEL_EVENT, new NavApiArgument(null, shouldInterruptIfRunning, null, null, null));
		return this.delegate.cancel(shouldInterruptIfRunning);
	}

	@Override
	public final Object get() throws InterruptedException {
		statusSource.dispatch(FeatureFlags.GET_EVENT);
		// The delegate's result is cast to ResultCode, so a value of another type throws
		// ClassCastException.
		return asSourceResponse((ResultCode) this.delegate.getResult());
	}

	@Override
	public final boolean isCancelled() {
		// Cancellation is read from the delegate's stored value and is true only when it holds a
		// CancellationValue.
		Object futureState = this.delegate.value;
		return futureState instanceof CancellationValue;
	}

	@Override
	public final boolean isDone() {
		return this.delegate.isDone();
	}

	@Override
	public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
		statusSource.dispatch(FeatureFlags.GET_EVENT);
		// The event is sent before waiting, so it goes out even if the wait then times out.
		ResultCode value = (ResultCode) this.delegate.getWithTimeout(timeout, unit);
		return asSourceResponse(value);
	}

	@Override
	public final void setOnResultListener(ResultListener listener) {
		ResultForwarder forwarder = new ResultForwarder(this, listener);
		this.delegate.addListener(forwarder);
	}

	public static RouteStatus asSourceResponse(ResultCode input) {
		// Mapping uses ordinals, so reordering ResultCode constants changes the results; ordinals
		// 0 and 8 both give OK, and 9 gives DUPLICATE_WAYPOINTS_ERROR. A null input throws
		// NullPointerException.
		switch (input.ordinal()) {
			case 0:
				/* Fall through */
			case 8:
				return RouteStatus.OK;
			case 1:
				return RouteStatus.NO_ROUTE_FOUND;
			case 2:
				return RouteStatus.NETWORK_ERROR;
			case 3:
				return RouteStatus.QUOTA_CHECK_FAILED;
			case 4:
				return RouteStatus.ROUTE_CANCELED;
			case 5:
				return RouteStatus.LOCATION_DISABLED;
			case 6:
				return RouteStatus.LOCATION_UNKNOWN;
			case 7:
				return RouteStatus.WAYPOINT_ERROR;
			case 9:
				return RouteStatus.DUPLICATE_WAYPOINTS_ERROR;
			default:
				// Any ordinal outside 0 to 9 throws a RuntimeException with no message or cause.
				throw new RuntimeException(null, null);
		}
	}
}
