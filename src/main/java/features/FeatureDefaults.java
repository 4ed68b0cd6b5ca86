package features;

import app.core3.Endpoint;

/** The switches a tile type falls back to when no setting supplies one: each is off. */
public final class FeatureDefaults {
    public static final Endpoint FALSE_ONE = () -> Boolean.FALSE;
    public static final Endpoint FALSE_TWO = () -> Boolean.FALSE;
    public static final Endpoint FALSE_THREE = () -> Boolean.FALSE;

    private FeatureDefaults() {
    }
}
