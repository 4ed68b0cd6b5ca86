package v9;

/**
 * Supplies a value on demand.
 */
public interface a0_2 {
    /** Returns the value. */
    Object bg();
}
