package objects;

import java.util.Objects;

/** Null-safe comparisons of optional values. */
public final class Heading {
    private Heading() {
    }

    // Whether both are null or equal.
    public static boolean isSame(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
