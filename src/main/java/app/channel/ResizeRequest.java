package app.channel;

/** A platform view resize request of the platform views channel ("resize"): new logical size and the view id. */
public final class ResizeRequest {
    public final double newLogicalWidth;
    public final double newLogicalHeight;
    public final int viewId;

    public ResizeRequest(double newLogicalWidth, double newLogicalHeight, int viewId) {
        this.newLogicalWidth = newLogicalWidth;
        this.newLogicalHeight = newLogicalHeight;
        this.viewId = viewId;
    }
}
