package app.camera;

/**
 * What a fly-over between two camera targets needs: the distance between the targets and the view
 * size, both in tiles at the lower zoom, and how many zoom levels to back out in between.
 */
public final class FlyParams {
    public final float distance;
    public final float viewSize;
    public final float zoomDelta;

    public FlyParams(float distance, float viewSize, float zoomDelta) {
        this.distance = distance;
        this.viewSize = viewSize;
        this.zoomDelta = zoomDelta;
    }
}
