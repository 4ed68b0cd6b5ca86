package lifecycle;

/**
 * The lifecycle side of a route session's view model (navigation.RouteSessionHandler extends it with
 * navigation.RouteTimer). No file in the tree names a member of it, so it declares none.
 */
public interface Lifecycle {
}
