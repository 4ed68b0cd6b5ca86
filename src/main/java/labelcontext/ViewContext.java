package labelcontext;

/**
 * The view the labels are built for: its display density (pixels per dp) and the smallest size an
 * icon label is drawn at (LabelHelper clamps an icon's size times the density between this and 32).
 */
public final class ViewContext {
    public final float density;
    public final float minimumSize;

    public ViewContext(float density, float minimumSize) {
        this.density = density;
        this.minimumSize = minimumSize;
    }
}
