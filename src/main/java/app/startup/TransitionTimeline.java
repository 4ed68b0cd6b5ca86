/*
 * Maps between a position value and remaining time by linear interpolation over an ordered array
 * of buckets. The factory methods build the buckets either from step lengths and durations or from
 * a route region's steps. toDuration and toValue both go through interpolate, which finds the
 * neighbouring buckets by binary search and clamps values before the first or after the last
 * bucket.
 */
package app.startup;

import app.async.MappingTask;
import app.core3.Preconditions;
import app.proto13.Region;
import app.proto13.RouteStep5;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import navigation.route.TimeBucket;
import navigation.route.TimeScale;
import navigation.route.TimeScales;
import navigation.route.TimedStep;

import collect.CollectionUtils;
import collect.ComparatorAdapter;
import collect.NaturalOrder;

/**
 * Piecewise-linear mapping between positions and remaining time over a list of buckets.
 */
public final class TransitionTimeline {
    /** Holds a {@code TimeBucket[]}. */
    public volatile Object segments;
    public TransitionTimeline(TimeBucket[] segments) { this.segments = segments; }
    public static TransitionTimeline fromSteps(TimedStep[] steps) {
        // Returns null for no steps. Example: lengths 3 and 5 with durations 10s and 20s give
        // buckets (3, 20s) and (8, 0s), each holding the running tick total and the time of the
        // steps after it.
        if (steps.length == 0) return null;

        int[] cumulativeTicks = new int[steps.length];
        Duration[] remainingDurations = new Duration[steps.length];

        int ticks = 0;
        for (int i = 0; i < steps.length; i++) {
            ticks += steps[i].length;
            cumulativeTicks[i] = ticks;
        }

        Duration duration = Duration.ZERO;
        for (int i = steps.length - 1; i >= 0; i--) {
            remainingDurations[i] = duration;
            duration = duration.plus(steps[i].duration);
        }

        TimeBucket[] b = new TimeBucket[steps.length];
        for (int i = 0; i < steps.length; i++) {
            b[i] = new TimeBucket(cumulativeTicks[i], remainingDurations[i], false);
        }
        return new TransitionTimeline(b);
    }

    public static TimeBucket[] fromRoute(Region region, int cumulativeDistance) {
        int size = region.steps.size();
        // Needs at least two steps. Example: step seconds 5 and 30 make the first step's time
        // positive, so a leading bucket at cumulativeDistance with 30s is added, then one bucket
        // per step with 30 minus its own seconds, that is 25s and 0s.
        Preconditions.checkArgument(size >= 2);

        List<RouteStep5> list = region.steps;
        long totalTime = list.get(0).seconds;
        int n = list.size();

        boolean hasPreStart = (totalTime > 0);
        if (hasPreStart) {
            n++;
        }
        TimeBucket[] b = new TimeBucket[n];

        totalTime = CollectionUtils.last(list).seconds;
        int index = 0;
        if (hasPreStart) {
            b[index++] = new TimeBucket(cumulativeDistance, Duration.ofSeconds(totalTime), true);
        }
        for (int i = 0; i < list.size(); i++) {
            b[index++] = new TimeBucket(
                    list.get(i).position,
                    Duration.ofSeconds(totalTime - list.get(i).seconds),
                    true);
        }
        return b;
    }

    public final Duration toDuration(double durationTicks) {
        return (Duration) interpolate(TimeScales.DOUBLE_SCALE, durationTicks, TimeScales.DURATION_SCALE);
    }

    public final double toValue(Duration remainingTime) {
        return (double) interpolate(TimeScales.DURATION_SCALE, remainingTime, TimeScales.DOUBLE_SCALE);
    }

    public Comparable interpolate(TimeScale fromScale, Comparable time, TimeScale toScale) {
        java.util.Comparator order = fromScale.isAscending() ? NaturalOrder.INSTANCE : java.util.Collections.reverseOrder(NaturalOrder.INSTANCE); // NaturalOrder2: assumed descending natural order
        TimeBucket[] b = (TimeBucket[]) segments;
        TimeBucket item = fromScale.toBucket(time);
        // Buckets are compared by their value on the source scale, ascending or reversed, so the
        // array must already be sorted in that order.
        int index = Arrays.binarySearch(b, item, new ComparatorAdapter(new MappingTask(9, fromScale), order));
        if (index >= 0) {
            b = (TimeBucket[]) segments;
            int i = index;
            // A comparator match that is not exactly equal scans forward past buckets still
            // ordered before time, then turns the stopping point into an insertion-point encoding.
            if (fromScale.bucketValue(b[i]).compareTo(time) == 0) {
                return toScale.bucketValue(b[i]);
            }

            do {
                index++;
            } while (index < ((TimeBucket[]) segments).length
                    && order.compare(fromScale.bucketValue(((TimeBucket[]) segments)[index]), time) < 0);
            index = - index - 1;
        }

        b = (TimeBucket[]) segments;
        // -1 means time lies before the first bucket, so the first bucket's value is returned
        // unchanged.
        if (index == -1) {
            return toScale.bucketValue(b[0]);
        }
        // Decodes the insertion point: for point 2, index -3 becomes -2, next is 2 and f is 1, so
        // the result lies between buckets 1 and 2; past the last bucket the last value is
        // returned.
        index++;
        int next = - index;
        int f = next - 1;
        if (f >= b.length - 1) {
            return toScale.bucketValue(b[b.length - 1]);
        }

        Comparable startValue = fromScale.bucketValue(b[f]);
        Comparable endValue = fromScale.bucketValue(b[next]);
        double percentage = fromScale.fractionBetween(startValue, endValue, time);
        return toScale.lerp(
                toScale.bucketValue(b[f]),
                toScale.bucketValue(b[next]),
                percentage);
    }

    public TransitionTimeline() {}
}
