package app.render;

import app.core3.TraceFunction;
import app.proto13.MapConfigMessage;
import app.proto13.RouteInfo;
import app.transit.span.IncidentUtils;
import logging.NativeLoader;

/**
 * One TraceFunction per behavior, chosen by kind. Kind 6 (the incident key IncidentUtils orders by)
 * stays here; the other kinds moved, same lines, to ValueMapperKinds (kind-split rule).
 */
public final class ValueMapper implements TraceFunction {
	public static final ValueMapper importance = new ValueMapper(6);
	public final int kind;
	public ValueMapper(int kind) {
		this.kind = kind;
	}

	@Override
	public Object apply(Object arg) {
		// Every branch casts its argument, so the wrong input type throws ClassCastException.
		switch (this.kind) {
			case 6: {
				MapConfigMessage message = (MapConfigMessage)arg;
				NativeLoader loader = IncidentUtils.logger;
				// 25 selects the RouteInfo variant of the message body
				return (message.valueCase == 25 ? (RouteInfo)message.value : RouteInfo.defaultInstance).title;
			}
			// Every other kind (and the default branch) is ValueMapperKinds' (kind-split rule).
			default:
				throw new AssertionError(this.kind);
		}
	}
}
