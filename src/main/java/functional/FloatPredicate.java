package functional;

/** A test on a float. */
public interface FloatPredicate {
    boolean test(float value);
}
