package app.reporting;

/** The free-map layouts of the navigation view: its top and bottom layouts and the view they belong to. */
public final class OverlayViews {
    public final Object parent;
    public final Object topLayout;
    public final Object bottomLayout;

    public OverlayViews(Object parent, Object topLayout, Object bottomLayout) {
        this.parent = parent;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }
}
