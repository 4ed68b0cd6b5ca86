package navapi;

/**
 * The options of one app.camera4.RouteSession: handed in by its caller, or a new one when none is
 * given. No option of it is read in the tree.
 */
public final class RouteOptions {
}
