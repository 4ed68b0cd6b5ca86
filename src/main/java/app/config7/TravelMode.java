package app.config7;

/** The travel modes in the order of their codes 0-4 (as app.camera4.RouteRequests maps them); NavCameraController maps them to its mode codes. */
public enum TravelMode {
    DRIVE,
    BICYCLE,
    WALK,
    TWO_WHEELER,
    TAXICAB
}
