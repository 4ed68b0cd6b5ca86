package app.map3;

import app.core2.TypedWorker;

/**
 * The map object the compass button works on (CompassClickListener): its usage-event handle (the
 * click is logged there, as the zoom buttons log theirs on MapHandle), its compass controller (null
 * when the map has none: nothing in the tree makes one) and the map's camera controller.
 * MapLoadTracker (out of the build) reads more of it (controller, getResult()); those come with it.
 */
public final class MapFragment {
    public final MapHandle events;
    public final TypedWorker compassController;
    public final CameraController cameraController;

    public MapFragment(MapHandle events, TypedWorker compassController, CameraController cameraController) {
        this.events = events;
        this.compassController = compassController;
        this.cameraController = cameraController;
    }
}
