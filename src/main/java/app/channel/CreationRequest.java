package app.channel;

import java.nio.ByteBuffer;

/**
 * A platform view creation request of the platform views channel ("create"): the view's id and
 * registered type, its logical position and size, its layout direction, the display mode
 * (1 texture layer, 2 texture layer with hybrid fallback, 3 platform view layer, 0 default) and
 * the creation parameters encoded with the view factory's codec (null when none were sent).
 */
public final class CreationRequest {
    public final int viewId;
    public final String viewType;
    public final double logicalTop;
    public final double logicalLeft;
    public final double logicalWidth;
    public final double logicalHeight;
    public final int direction;
    public final int displayMode;
    public final ByteBuffer params;

    public CreationRequest(int viewId, String viewType, double logicalTop, double logicalLeft, double logicalWidth,
            double logicalHeight, int direction, int displayMode, ByteBuffer params) {
        this.viewId = viewId;
        this.viewType = viewType;
        this.logicalTop = logicalTop;
        this.logicalLeft = logicalLeft;
        this.logicalWidth = logicalWidth;
        this.logicalHeight = logicalHeight;
        this.direction = direction;
        this.displayMode = displayMode;
        this.params = params;
    }
}
