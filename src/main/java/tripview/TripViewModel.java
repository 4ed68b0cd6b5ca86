package tripview;

import app.adapter.ModelNode;

/**
 * The view model that app.camera4.NavStateReader's codes 15-29 read for RedesignedSpeedLimitLayout:
 * the speedometer's, app.speedometer.SpeedometerViewModel.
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

    void toggleVoice();

    Object mapMatched();

    Object guidanceActive();

    Object offRoute();
}
