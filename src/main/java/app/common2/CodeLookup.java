package app.common2;

/**
 * Enum-number lookup used by the message verifiers: maps a proto enum number to its unboxed code
 * (number + 1), 0 meaning unknown.
 */
public final class CodeLookup {
    private CodeLookup() {
    }

    public static int lookup(int value) {
        // range not given by the tree: every non-negative number is taken as known
        return value >= 0 ? value + 1 : 0;
    }
}
