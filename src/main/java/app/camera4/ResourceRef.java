package app.camera4;

import app.location.LocationFix;

/**
 * The navigation view's my-location parts: the location controller (app.map3.LocationListener2), its
 * source selector, and a start request held until follow mode (its fix and options).
 */
public final class ResourceRef {
    public final Object locationController;
    public final Object sourceSelector;
    public LocationFix pendingFix;
    public Object pendingOptions;

    public ResourceRef(Object locationController, Object sourceSelector) {
        this.locationController = locationController;
        this.sourceSelector = sourceSelector;
    }
}
