package maps.render2;

/**
 * Number conversions of the float functional types (functional.FloatConsumer,
 * functional.PredicateAdapter): a double narrowed to the float they work on, a float boxed for a
 * Predicate of Float.
 */
public final class Conversions {
    private Conversions() {
    }

    public static float convert(double value) {
        return (float) value;
    }

    public static Float convert(float value) {
        return Float.valueOf(value);
    }
}
