package matchers;

import dorbemex.LatLngProto;
import dorbemex.RouteStepProto;
import java.util.function.Predicate;

/**
 * Selects the route steps whose details equal a probe message; kind records which probe it is
 * (the callers build one probe per kind).
 */
public final class Matcher implements Predicate<Object> {
    public final LatLngProto probe;
    public final int kind;

    public Matcher(LatLngProto probe, int kind) {
        this.probe = probe;
        this.kind = kind;
    }

    @Override
    public boolean test(Object step) {
        return step instanceof RouteStepProto && probe.equals(((RouteStepProto) step).stepDetails);
    }
}
