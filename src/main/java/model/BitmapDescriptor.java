package model;

/** An image for a marker as the public map API hands it over: target wraps the icon itself. */
public final class BitmapDescriptor {
    public final Object target;

    public BitmapDescriptor(Object target) {
        this.target = target;
    }
}
