package tripview;

import app.adapter.ModelNode;

/**
 * The trip's view model as app.camera4.NavStateReader reads it for the navigation layouts: the
 * traffic delay, the road kinds on the route, the speed limit, signals, junction, roundabout exit,
 * arrival time, map matching, guidance and off-route states, and the voice toggle.
 */
public interface TripViewModel extends ModelNode {
    Boolean isTrafficDelayed();

    Object tollRoad();

    Object ferryRoute();

    Object tunnelRoute();

    Object speedLimit();

    Object signalCount();

    Object junctionType();

    Object roundaboutExit();

    Object arrivalTime();

    /** Turns voice guidance on or off. */
    void toggleVoice();

    Object mapMatched();

    Object guidanceActive();

    Object offRoute();
}
