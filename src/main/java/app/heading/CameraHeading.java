package app.heading;

/**
 * How the navigation camera is turned: along the direction of travel, north up, or the route
 * overview (which is drawn north up). The order is the one first seen in the tree.
 */
public enum CameraHeading {
    HEADING_UP,
    NORTH_UP,
    OVERVIEW
}
