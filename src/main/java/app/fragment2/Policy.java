package app.fragment2;

/**
 * What fragment strict mode does with a violation. The tree's one policy (DEFAULT) only logs
 * (FragmentStrictMode logs a reuse violation at debug level and reads no setting of the policy).
 */
public final class Policy {
    public static final Policy DEFAULT = new Policy();

    private Policy() {
    }
}
