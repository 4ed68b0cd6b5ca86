package app.frame;

/** What a map camera controller's frame state gives the frame (app/camera4/NavigationMapView: always EMPTY, its work is the request applied). */
public final class FrameResult {
    public static final FrameResult EMPTY = new FrameResult();
}
