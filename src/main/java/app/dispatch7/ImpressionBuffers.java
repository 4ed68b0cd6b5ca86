package app.dispatch7;

import android.graphics.Rect;

/**
 * The tree's `new RequestHandler(11)` (kind-switched rule: its one user is app.impression.ImpressionTracker):
 * the scratch buffers a view's impression logger reuses on every pre-draw: primary the view's
 * location on screen (int[2], as View.getLocationOnScreen fills it), secondary the view's bounds,
 * tertiary the display's bounds (set on attach).
 */
public final class ImpressionBuffers {
    public final Object primary = new int[2];
    public final Object secondary = new Rect();
    public final Object tertiary = new Rect();
}
