package app.camera;

import app.feature.Feature;
import net.eldatra.error.LocatedItem;

/** A bus event with the navigation camera's new state (item, a positioning.CameraState; null: none). */
public final class LocationFeature extends LocatedItem implements Feature {
    public final Object item;

    public LocationFeature(Object item) {
        super(null);
        this.item = item;
    }
}
