package app.maps2;

/**
 * A three-valued status the Dart side sends: the traffic data status (OK, UNAVAILABLE) and, by
 * position, the alternate-routes mode of the routing options (0 -> 0, 1 -> 2, 2 -> 1). The third
 * name is not given by the tree.
 */
public enum DataStatus {
    OK,
    UNAVAILABLE,
    OTHER
}
