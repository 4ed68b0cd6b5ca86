/*
 * Immutable wrapper around one Maneuver2, plus a factory for a TypedAdapter whose target starts as
 * Maneuver2.UNKNOWN.
 */
package guidance;

import app.navigation.bridge2.TypedAdapter;

public final class ManeuverHolder {

    public final Maneuver2 maneuver;

    public ManeuverHolder(Maneuver2 maneuver2) {
        this.maneuver = maneuver2;
    }

    /**
     * Each call returns a new adapter built with 14 and false, so callers can change its target
     * without affecting adapters from other calls.
     */
    public static TypedAdapter createDefault() {
        TypedAdapter adapter = new TypedAdapter(14, false);
        adapter.target = Maneuver2.UNKNOWN;
        return adapter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ManeuverHolder) {
            ManeuverHolder maneuverHolder = (ManeuverHolder) obj;
            return this.maneuver.equals(maneuverHolder.maneuver);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // maneuver must be non-null here; equal maneuvers give equal hashes because only that
        // field is used.
        return this.maneuver.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String maneuver = String.valueOf(this.maneuver);
        int length = maneuver.length();
        StringBuilder builder = new StringBuilder(length + 2);

        builder.append("{");
        builder.append(maneuver);
        builder.append("}");
        return builder.toString();
    }
}
