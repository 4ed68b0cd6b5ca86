package guidance;

import roads.RoadText;

/**
 * One road of a maneuver's road list, as the road-name formatter joins them: its name text, the
 * shield (route number) shown before it, the direction shown after it, and whether the name is
 * shown verbatim (no known prefixes or suffixes split off).
 */
public final class RoadName {
    public final RoadText a;
    public final String shield;
    public final String direction;
    public final boolean verbatim;

    public RoadName(RoadText text, String shield, String direction, boolean verbatim) {
        this.a = text;
        this.shield = shield;
        this.direction = direction;
        this.verbatim = verbatim;
    }

    /** The route shield text, or null when the road has none. */
    public String b() {
        return this.shield;
    }

    /** The direction (e.g. a cardinal) shown after the name, or null. */
    public String c() {
        return this.direction;
    }

    /** True when the name is shown as is. */
    public boolean d() {
        return this.verbatim;
    }
}
