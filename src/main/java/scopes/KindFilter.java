package scopes;

/** Which kinds of declarations a scope lookup returns, as a bit mask of kinds. */
public final class KindFilter {
    public static final int CLASSIFIERS = 1;
    public static final int PACKAGES = 2;
    public static final int FUNCTIONS = 4;
    public static final int VARIABLES = 8;
    public static final KindFilter ALL_KINDS = new KindFilter(CLASSIFIERS | PACKAGES | FUNCTIONS | VARIABLES);

    public final int mask;

    public KindFilter(int mask) {
        this.mask = mask;
    }

    public boolean accepts(int kind) {
        return (mask & kind) != 0;
    }
}
