package common;

/**
 * Small arithmetic helpers used when building strings and points.
 */
public final class Appender {

    private Appender() {
    }

    /**
     * Capacity for a StringBuilder holding parts of the given lengths (the sum of all of them).
     */
    public static int builderCapacity(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    /**
     * Linear interpolation from {@code b} to {@code a} by {@code t}, offset by {@code c}:
     * {@code (a - b) * t + c}.
     */
    public static float interpolate(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }
}
