package app.incident.ui;

import app.cache.CacheLabel;

/** Trace label of the incident card's bindings for its label rows (loading and retry). */
public final class LabelBase {
    public static final CacheLabel CACHE_LABEL = new CacheLabel("IncidentCard.LabelBase");

    private LabelBase() {}
}
