package positioning;

import keymaps.LongKeyMap;

/**
 * One sample of where the user may be: for each route it covers (keyed by the route's key, its
 * timestamp), the positions along that route in meters from the route's start, one per
 * hypothesis. count is the number of hypotheses of the whole sample, on every route.
 */
public final class Sample {
    /** Route key to a double[] of positions along that route, in meters. */
    public final Object keys;
    public final int count;

    public Sample(LongKeyMap keys) {
        this.keys = keys;
        int total = 0;
        for (Object positions : keys.values()) {
            total += ((double[]) positions).length;
        }
        this.count = total;
    }

    /**
     * How many of the sample's hypotheses lie on the given route between min and max meters from
     * its start (both ends included); 0 when the sample doesn't cover that route.
     */
    public final double probabilityInRange(double min, double max, long routeKey) {
        double[] positions = (double[]) ((LongKeyMap) this.keys).get(routeKey);
        if (positions == null) {
            return 0.0;
        }
        int inRange = 0;
        for (double position : positions) {
            if (position >= min && position <= max) {
                inRange++;
            }
        }
        return inRange;
    }
}
