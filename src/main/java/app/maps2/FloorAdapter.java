package app.maps2;

/** A navigation view's entry in a view list: the view whose events it reports. */
public final class FloorAdapter {
    public final ViewHandle view;

    public FloorAdapter(ViewHandle view) {
        this.view = view;
    }
}
