package app.camera4;

/** A camera event's result: the position the camera ended at and whether the move was animated. */
public final class FixedEventResult {
    public final app.camera2.CameraPosition position;
    public final boolean animated;

    public FixedEventResult(app.camera2.CameraPosition position, boolean animated) {
        this.position = position;
        this.animated = animated;
    }
}
