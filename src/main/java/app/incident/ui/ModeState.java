package app.incident.ui;

import app.cache.CacheLabel;

/** Trace label of the incident card's bindings for its mode-dependent rows. */
public final class ModeState {
    public static final CacheLabel CACHE_LABEL = new CacheLabel("IncidentCard.ModeState");

    /**
     * The card's stored night-mode setting (ContextCheckFunction.DARK_MODE_CHECK): nothing in the tree stores one
     * for the card, so it is off and the system's night mode decides.
     */
    public static final app.adapter.ValueFunction DARK_MODE_SETTING = model -> Boolean.FALSE;

    private ModeState() {}
}
