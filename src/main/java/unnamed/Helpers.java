package unnamed;

import java.util.Iterator;

/** Small helpers of generated code: joining strings and reporting a state that should not occur. */
public final class Helpers {
    private Helpers() {
    }

    /** The three strings joined. */
    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** The error for an element that should not be there: the iterator's next one. */
    public static IllegalStateException unexpected(Iterator<?> remaining) {
        return new IllegalStateException("Unexpected element: " + remaining.next());
    }
}
