package app.maps2;

/**
 * The travel mode the Dart side asks for; the routing options take codes 0..4 in this order (the
 * names are not given by the tree).
 */
public enum RouteMode {
    MODE_0,
    MODE_1,
    MODE_2,
    MODE_3,
    MODE_4
}
