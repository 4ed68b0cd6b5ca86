package mathutil;

/** Small helpers of the vector arithmetic. */
public final class VectorMath {
    private VectorMath() {
    }

    public static double max3(double a, double b, double c) {
        return Math.max(a, Math.max(b, c));
    }
}
