/*
 * Rejects negative values and returns others unchanged. For example, -1 named "size" throws
 * IllegalArgumentException with "size cannot be negative but was: -1".
 */
package immutable;

/** Argument checks of the collection code. */
public final class CollectChecks {
    private CollectChecks() {
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
