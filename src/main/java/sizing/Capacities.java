package sizing;

/** StringBuilder capacity sums. */
public final class Capacities {
    private Capacities() {
    }

    /** base plus the length of text. */
    public static int addLength(int base, String text) {
        return base + text.length();
    }
}
