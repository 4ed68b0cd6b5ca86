package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/**
 * A navigation parameter group of the client parameters: whether the navigation controller starts
 * the guidance SDK variant.
 */
public final class NavigationOptions extends b0_2 implements h1_2 {
    public static final NavigationOptions DEFAULT_INSTANCE;
    public boolean guidanceSdkEnabled;
    /** Whether the route overlay shows the unpaved-road (primary) and narrow-road (secondary) problem reports (RouteOverlayRenderer). */
    public boolean primaryProblemEnabled;
    public boolean secondaryProblemEnabled;
    /** Whether the road callouts (unpaved and narrow roads) are on (their filters, MapCallbacks and SharedHelpers, read it). */
    public boolean enabled;
    public Vehicle vehicle; // RoadClosureFilter: the vehicle's closure restrictions (its coordinate entries)
    public boolean cameraEnabled; // read by CameraControllerJni.isEnabled: whether the camera engine frames the guidance it is handed
    /** The route guider's options: keep the route on a recalculation, scale by speed, and the confidence phase (percent). */
    public boolean keepRouteOnRecalc;
    public boolean scaleBySpeed;
    public int confidencePhasePercent;
    /** Whether maneuver icons are drawn with a shadow (app.callout.AnchoredIconRenderer reads it); nothing in the tree sets it. */
    public boolean shadowRequested;
    /** The guider manager's choice: always switch to the alternative soonest at its destination (GuiderManager.decideGuider). */
    public boolean alwaysSwitch;
    /** The navigator's options: traffic on the guided route, and listeners told of each route update (app.guidance2.Mode). */
    public boolean trafficEnabled;
    public boolean delaysEnabled; // NavigationMapController: delays shown while searching
    public boolean highlightEnabled; // NavigationMapController
    public proto.ToggleMessage toggle; // TripEventHandler: gates rate events in travel mode 1
    public BooleanFlagMessage booleanFlag; // TripEventHandler: gates rate events in travel mode 5
    public boolean notifyUpdates;
    /** Whether CompositeNavListener runs a session's start listeners in parallel on its executor (else one after another); nothing in the tree sets it. */
    public boolean parallel;

    static {
        NavigationOptions defaultInstance = new NavigationOptions();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(NavigationOptions.class, defaultInstance);
    }

    /** The default instance, under the other name its users give it. */
    public static final NavigationOptions defaultInstance = DEFAULT_INSTANCE;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NavigationOptions();
            case 4:
                return new NavigationOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
