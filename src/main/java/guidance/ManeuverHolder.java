package guidance;

public final class ManeuverHolder {

    public final Maneuver2 maneuver;

    public ManeuverHolder(Maneuver2 maneuver2) {
        this.maneuver = maneuver2;
    }

    /**
     * Returns a draft (app.navigation.bridge2.ManeuverHolder, TypedAdapter's kind-14 role) rather
     * than a ManeuverHolder, with its target preset to Maneuver2.UNKNOWN.
     */
    public static app.navigation.bridge2.ManeuverHolder createDefault() {
        app.navigation.bridge2.ManeuverHolder adapter = app.navigation.bridge2.ManeuverHolder.createDefault();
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
        // Hash and equals depend only on the maneuver constant; a null maneuver makes either
        // throw.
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
