/*
 * Holds a value identified by a name string, with equality and hashing on that name alone. None of
 * the shared static values are built here. ALPHA to DELTA and EPSILON are copied from
 * PrimaryValues, ZETA and ETA from SecondaryValues, THETA from TertiaryValues, and IOTA to LAMBDA
 * from ExtraValues. The static block also reads ValueCodes.CODE and Defaults.NONE so those classes
 * get initialized too.
 */
package app.config6;

// -------------------------------------------------------------
// NamedValue
// -------------------------------------------------------------
public final class NamedValue {
    /**
     * These four field initializers run before the static block below, so ALPHA is set before
     * anything the block triggers reads it.
     */
    public static final NamedValue ALPHA = PrimaryValues.ALPHA;
    public static final NamedValue BETA = PrimaryValues.BETA;
    public static final NamedValue GAMMA = PrimaryValues.GAMMA;
    public static final NamedValue DELTA = PrimaryValues.DELTA;
    public static final NamedValue EPSILON;
    public static final NamedValue ZETA;
    public static final NamedValue ETA;
    public static final NamedValue THETA;
    public static final NamedValue IOTA;
    public static final NamedValue KAPPA;
    public static final NamedValue LAMBDA;

    public final String name;

    static {
        // The unused locals only force class initialization.
        NamedValue alpha1 = PrimaryValues.ALPHA;
        NamedValue alpha2 = PrimaryValues.ALPHA;
        NamedValue alpha3 = PrimaryValues.ALPHA;
        NamedValue alpha4 = PrimaryValues.ALPHA;
        EPSILON = PrimaryValues.EPSILON;
        NamedValue alpha5 = PrimaryValues.ALPHA;
        NamedValue alpha6 = PrimaryValues.ALPHA;
        int code = ValueCodes.CODE;
        NamedValue zeta1 = SecondaryValues.ZETA;
        ZETA = SecondaryValues.ZETA;
        NamedValue zeta2 = SecondaryValues.ZETA;
        ETA = SecondaryValues.ETA;
        THETA = TertiaryValues.THETA;
        NamedValue theta = TertiaryValues.THETA;
        IOTA = ExtraValues.IOTA;
        KAPPA = ExtraValues.KAPPA;
        LAMBDA = ExtraValues.LAMBDA;
        NamedValue iota = ExtraValues.IOTA;
        // Read last, after every field is assigned. Defaults' initializer reads NamedValue.ALPHA,
        // and if that happens on this thread while this block is still running, it sees the values
        // already set.
        int none = Defaults.NONE;
    }

    /**
     * name is stored as given, and equals and hashCode call methods on it, so a null name makes
     * them throw.
     */
    public NamedValue(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without touching name.
        if (!(obj instanceof NamedValue)) return false;
        NamedValue other = (NamedValue) obj;
        return name.equals(other.name);
    }

    @Override
    public int hashCode() {
        // Hashes the same string that equals compares, so values equal by name share a hash code.
        return name.hashCode();
    }

    @Override
    public String toString() {
        // Uses the identity hash, so two separate new NamedValue("x") objects are equal yet can
        // print different hex parts.
        return "<" + NamedValue.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) +
                " name=" + name + '>';
    }
}
