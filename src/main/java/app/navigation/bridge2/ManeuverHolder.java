package app.navigation.bridge2;

/**
 * Holds the maneuver worked out for a route step (app.navigation.support.NavUtils.buildManeuver):
 * a mutable draft from createDefault(), whose target is set, then frozen by createWrapper().
 */
public final class ManeuverHolder {
    public Object target;
    private final boolean frozen;

    private ManeuverHolder(Object target, boolean frozen) {
        this.target = target;
        this.frozen = frozen;
    }

    /** An empty draft. */
    public static ManeuverHolder createDefault() {
        return new ManeuverHolder(null, false);
    }

    /** The draft's current target, as a holder that is no draft. */
    public ManeuverHolder createWrapper() {
        return frozen ? this : new ManeuverHolder(target, true);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ManeuverHolder && java.util.Objects.equals(((ManeuverHolder) other).target, target);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(target);
    }

    @Override
    public String toString() {
        return "Maneuver{" + target + "}";
    }
}
