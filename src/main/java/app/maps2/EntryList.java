package app.maps2;

/**
 * The options of one marker as the Dart side sends them: position, icon, anchor, label, rotation,
 * alpha, z-index and visibility, and the three marker flags (draggable {@code tint}, flat
 * {@code badge}, consumes taps {@code style}).
 */
public final class EntryList {
    public final FlagWrapper position;
    public final StepStyleDto icon;
    public final Point2D anchor;
    public final MarkerLabel label;
    public final double rotation;
    public final double alpha;
    public final double zIndex;
    public final boolean visible;
    public final boolean tint;
    public final boolean badge;
    public final boolean style;

    public EntryList(FlagWrapper position, StepStyleDto icon, Point2D anchor, MarkerLabel label, double rotation,
            double alpha, double zIndex, boolean visible, boolean tint, boolean badge, boolean style) {
        this.position = position;
        this.icon = icon;
        this.anchor = anchor;
        this.label = label;
        this.rotation = rotation;
        this.alpha = alpha;
        this.zIndex = zIndex;
        this.visible = visible;
        this.tint = tint;
        this.badge = badge;
        this.style = style;
    }
}
