/*
 * Value holder for a problem category, a distance, a duration, a duration calculator and a
 * timestamp. The category may be null, but equals and hashCode dereference the calculator
 * directly, so it must be non-null.
 */
package route;

import app.imaging.ProblemCategory;

import navigation.route.DurationCalculator;

import unnamed.ToStringHelper;

public final class RouteSegment {
    public final ProblemCategory category;
    public final double distance;
    public final double duration;
    public final DurationCalculator calculator;
    public final long timestamp;

    public RouteSegment(ProblemCategory category, double distance, double duration, DurationCalculator calculator, long timestamp) {
        this.category = category;
        this.distance = distance;
        this.duration = duration;
        this.calculator = calculator;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof RouteSegment) {
                RouteSegment route = (RouteSegment) o;
                ProblemCategory problemCategory = route.category;
                ProblemCategory problemCategory2 = this.category;
                if ((problemCategory2 == null ? problemCategory == null : problemCategory2.equals(problemCategory))) {
                    // Doubles are compared by bit pattern, as Double.equals does, so NaN equals
                    // NaN while 0.0 and -0.0 differ. This matches the bit-based hash below.
                    if (Double.doubleToLongBits(distance) == Double.doubleToLongBits(route.distance)) {
                        if (Double.doubleToLongBits(duration) == Double.doubleToLongBits(route.duration)) {
                            // Throws NullPointerException if this.calculator is null; the
                            // timestamp must match exactly.
                            if (calculator.equals(route.calculator) && timestamp == route.timestamp) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        ProblemCategory problemCategory = category;
        int categoryHash = problemCategory == null ? 0 : problemCategory.hashCode();
        double distanceValue = distance;
        // Each double is hashed as Double.hashCode does: the high and low halves of its bit
        // pattern XORed into one int.
        long dbits = Double.doubleToLongBits(distanceValue);
        int hashCode = (((((categoryHash ^ 1000003) * 1000003) ^ ((int) (dbits ^ (dbits >>> 32)))) * 1000003) ^ ((int) (Double.doubleToLongBits(duration) ^ (Double.doubleToLongBits(duration) >>> 32)))) * 1000003;
        int calculatorHash = calculator.hashCode();
        long l = timestamp;
        // The calculator hash is XORed into the running value, then one more round adds the folded
        // timestamp.
        return ((calculatorHash ^ hashCode) * 1000003) ^ ((int) (l ^ (l >>> 32)));
    }

    @Override
    public final String toString() {
        String categoryText = String.valueOf(category);
        String calculatorText = String.valueOf(calculator);
        double distanceValue = distance;
        double durationValue = duration;
        long time = timestamp;
        int capacity = ToStringHelper.length(categoryText.length(), 3, String.valueOf(distanceValue).length(), 2,
                String.valueOf(durationValue).length(), 2, calculatorText.length(), 2, String.valueOf(time).length());
        // Prints as {category, distance, duration, calculator, timestamp}, with a null category or
        // calculator shown as null; +1 covers the closing brace.
        return new StringBuilder(capacity + 1).append("{").append(categoryText).append(", ").append(distanceValue)
                .append(", ").append(durationValue).append(", ").append(calculatorText).append(", ").append(time)
                .append("}").toString();
    }
}
