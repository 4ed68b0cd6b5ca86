package camera;

/**
 * The navigation camera's mode: following the device, inspecting a point, section or step of the
 * route, moved freely by the user, or showing the location only. The tree names no numbers for
 * these constants: they are in the order first seen.
 */
public enum CameraMode {
    FOLLOWING,
    FREE_MOVEMENT,
    INSPECT_POINT_ON_ROUTE,
    INSPECT_ROUTE_SECTION,
    INSPECT_STEP,
    LOCATION_ONLY
}
