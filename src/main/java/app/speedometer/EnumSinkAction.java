/*
 * Queued action that hands one enum value to a NavigationSink. Kind 0 casts the value to RateValue
 * and sets the region. Any other kind casts it to DistanceUnit for setSpeedLimit.
 */
package app.speedometer;

import java.util.function.Consumer;

import app.proto13.DistanceUnit;

import app.imaging.RateValue;

public final class EnumSinkAction implements Consumer {
    public final int kind;
    public final Enum value;

    public EnumSinkAction(Enum enum_object, int i) {
        this.kind = i;
        this.value = enum_object;
    }

    @Override
    public final void accept(Object target) {
        switch (kind) {
            case 0:
                RateValue newRegion = (RateValue) value;
                ((NavigationSink)target).setRegion(newRegion);
                return;
            default:
                DistanceUnit speedLimitUnit = (DistanceUnit) value;
                NavigationSink sink = (NavigationSink) target;
                // Passing -1 clears the speed limit. A null unit, as sent when route data is gone,
                // leaves the sink's unit as it is.
                sink.setSpeedLimit(-1, speedLimitUnit);
        }
    }
}
