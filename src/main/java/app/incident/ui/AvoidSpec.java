package app.incident.ui;

import app.cache.CacheLabel;
import app.ui.resources.ContextualDimension;
import app.ui.resources.PixelDimension;

/** Trace label of the incident card's bindings for its avoid rows (loading and retry). */
public final class AvoidSpec {
    public static final CacheLabel CACHE_LABEL = new CacheLabel("IncidentCard.AvoidSpec");

    /**
     * Corner radius that the progress drawable of the report prompt's bar is clipped to. The tree
     * does not give it: square, like the frame behind it (ProgressStyles.BACKGROUND_SHAPE).
     */
    public static final ContextualDimension INDICATOR_SIZE = PixelDimension.fromDpInt(0);

    private AvoidSpec() {}
}
