package tracking;

import collect.ProviderFactory;

/**
 * How far ahead, in seconds of travel, an incident of each type raises a traffic alert. The
 * per-type values are not given by the tree: the map is empty, so every type takes the 15 s
 * default its reader (the aggregated navigation state) applies.
 */
public final class AlertThresholds {
    public static final ProviderFactory MAX_SECONDS_BY_TYPE = ProviderFactory.of();

    private AlertThresholds() {
    }
}
