package app.incident.ui;

import app.cache.CacheLabel;

/** Trace label of the incident card's bindings for its mode-dependent rows. */
public final class ModeState {
    public static final CacheLabel CACHE_LABEL = new CacheLabel("IncidentCard.ModeState");

    private ModeState() {}
}
