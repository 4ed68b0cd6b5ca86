package app.incident.ui;

import app.cache.CacheLabel;

/** Trace label of the incident card's bindings for its avoid rows (loading and retry). */
public final class AvoidSpec {
    public static final CacheLabel CACHE_LABEL = new CacheLabel("IncidentCard.AvoidSpec");

    private AvoidSpec() {}
}
