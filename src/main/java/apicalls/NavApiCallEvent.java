package apicalls;

import app.navigation.proto2.RouteSegment;
import app.proto7.IntEnumB;

/**
 * Posted on the navigation API's event bus for each API call: the call's number and the argument
 * it was made with (RouteSegment.defaultInstance for a call with options but none set; null for a
 * call without options).
 */
public final class NavApiCallEvent {
    public final IntEnumB call;
    public final RouteSegment argument;

    public NavApiCallEvent(IntEnumB call, RouteSegment argument) {
        this.call = call;
        this.argument = argument;
    }

    @Override
    public String toString() {
        return "NavApiCallEvent{call=" + call.number() + "}";
    }
}
