package config.suppliers;

/** The incident callouts' settings that ClientParameters.getIncidentConfig answers: no group of the tree carries them, so they are off. */
public final class IncidentConfig {
    public static final IncidentConfig DEFAULT = new IncidentConfig();

    /** Whether a traffic incident's callout is anchored at the start of its stretch (RouteOverlayRenderer). */
    public boolean anchorAtStart;
}
