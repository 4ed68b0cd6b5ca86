package app.polyline;

import collect.CollectionUtils2;

/**
 * The polyline renderer's shared defaults, read by app.camera4.ResultCallback (kinds 2 and 3, its one
 * reader) when a render future fails. Their value is not given by the tree; nothing sets them.
 */
public final class PolylineRenderer {
    public static CollectionUtils2 DEFAULTS;

    private PolylineRenderer() {
    }
}
