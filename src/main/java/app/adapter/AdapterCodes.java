package app.adapter;

/**
 * Number lookup of the adapter enum: the proto number of a value gives its unboxed code (number + 1),
 * and 0 means the number is unknown.
 */
public final class AdapterCodes {
    private AdapterCodes() {
    }

    public static int forNumber(int number) {
        // range not given by the tree: every non-negative number is taken as known
        return number >= 0 ? number + 1 : 0;
    }
}
