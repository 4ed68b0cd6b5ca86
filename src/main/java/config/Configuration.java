package config;

/** The static map configuration that ConfigSourceImpl holds. */
public final class Configuration {
    /** Whether maneuver icons are drawn with a shadow (AnchoredIconRenderer); not given by the tree, so off. */
    public boolean shadowEnabled;
}
