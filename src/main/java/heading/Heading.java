package heading;

/**
 * The heading package's checks (the shared Preconditions) and the lookup of the heading enum's
 * numbers.
 */
public class Heading extends app.core3.Preconditions {

    /**
     * One-based index of a heading enum number, 0 when unknown. The enum's numbers are not in the
     * tree, so every non-negative number is taken as known.
     */
    public static int forNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
