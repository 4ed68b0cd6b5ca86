package app.speedometer;

import java.util.function.Consumer;

import app.proto13.DistanceUnit;
import app.navigation.bridge2.TypedAdapter;
import navigation.route.RouteProgress;
import route.RouteWatcher;

/**
 * One Consumer for several actions. kind selects both the target type and the payload cast, so a
 * mismatched pair throws ClassCastException. Kind 0 (a step's speed limit for a NavigationSink) is
 * the one built (RouteStateObserver); kind 1, which nothing builds, is in SinkActionKinds; kind 2
 * and the default, which nothing builds either, are here.
 */
public final class SinkAction implements Consumer {
    public final int kind;
    public final int value;
    public final Object payload;

    /**
     * Argument order is (value, payload, kind). The second constructor takes (payload, value,
     * kind).
     */
    public SinkAction(int i, Object obj, int i2) {
        this.kind = i2;
        this.value = i;
        this.payload = obj;
    }

    @Override
    public final void accept(Object target) {
        switch (kind) {
            case 0:
                DistanceUnit unit = (DistanceUnit) payload;
                NavigationSink sink = (NavigationSink) target;
                int containerId = NavigationSession.DEFAULT_INDEX;
                int speedLimit = value;
                // Convert the limit from km/h to mph
                if(speedLimit > 0 && unit != DistanceUnit.KILOMETERS) {
                    speedLimit = Math.round(speedLimit * 0.62137F);
                }
                sink.setSpeedLimit(speedLimit, unit);
                return;
            case 1:
                throw new AssertionError("SinkAction kind 1 waits in SinkActionKinds");
            // Any kind other than 0, 1 or 2 is treated as a leg update.
            case 2:
                ((RouteWatcher) target).onRouteStep((RouteProgress) payload, value);
                return;
            default:
                ((RouteWatcher) target).onRouteLeg((TypedAdapter) payload, value);
        }
    }

    public SinkAction(Object obj, int i, int i2) {
        this.kind = i2;
        this.payload = obj;
        this.value = i;
    }
}
