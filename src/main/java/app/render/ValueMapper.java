package app.render;

import app.alert.AlertPolicy;
import app.alert.PlayDecision;
import app.core3.TraceFunction;
import app.network.DeadlineEntry;
import app.proto13.MapConfigMessage;
import app.proto13.RouteInfo;
import app.transit.span.IncidentUtils;
import labels.PlacementPair;
import logging.NativeLoader;

/**
 * One TraceFunction per behavior, chosen by kind. Kinds 6 (the incident key IncidentUtils orders by),
 * 10 (a deadline entry's key, DeadlineScheduler's queue order), 21 (a placement pair's second
 * result, TileBatch's), 4 and 12 are here; the other kinds are ValueMapperKinds'.
 */
public final class ValueMapper implements TraceFunction {
	public static final ValueMapper extractH = new ValueMapper(0);
	public static final ValueMapper collectRoutes = new ValueMapper(1);
	public static final ValueMapper importance = new ValueMapper(6);
	public static final ValueMapper wrapCollection = new ValueMapper(10);
	public static final ValueMapper extractB = new ValueMapper(21);
	public final int kind;
	public ValueMapper(int kind) {
		this.kind = kind;
	}

	@Override
	public Object apply(Object arg) {
		// Every branch casts its argument, so the wrong input type throws ClassCastException.
		switch (this.kind) {
			case 0: {
				RenderSurfaceBase op = (RenderSurfaceBase)arg;
				return op.request;
			}
			case 1: {
				// Maps each set element through extractH (kind 0), so the result holds each
				// surface's request.
				y9.f1_2 iterable = y9.f1_2.i((java.util.Set)arg);
				y9.f1_2 mapped = iterable.p(extractH);
				return mapped.r();
			}
			// Kind 4 accepts only null; any non-null argument throws ClassCastException.
			case 4:
				if (arg != null) {
					throw new ClassCastException();
				}
				return null;
			case 6: {
				MapConfigMessage message = (MapConfigMessage)arg;
				NativeLoader loader = IncidentUtils.logger;
				// 25 selects the RouteInfo variant of the message body
				return (message.valueCase == 25 ? (RouteInfo)message.value : RouteInfo.defaultInstance).title;
			}
			case 10: {
				DeadlineEntry entry = (DeadlineEntry)arg;
				return entry.deadline;
			}
			case 12: {
				AlertPolicy policy = (AlertPolicy)arg;
				return new PlayDecision(true, policy);
			}
			case 21: {
				PlacementPair op = (PlacementPair)arg;
				return op.second;
			}
			// Every other kind (and the default branch) is ValueMapperKinds'.
			default:
				throw new AssertionError(this.kind);
		}
	}
}
