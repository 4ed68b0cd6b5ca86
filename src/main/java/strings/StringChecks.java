/*
 * Null and zero-length text both count as empty; null never reaches isEmpty.
 */
package strings;

/** Null-tolerant string checks. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
