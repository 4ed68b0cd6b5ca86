package app.navigation8;

/**
 * A role of the navigation host (BaseNavigationHost implements it). No file of the tree calls a
 * member through this type, so it declares none; members are added when a caller needs them.
 */
public interface RouteStore {
}
