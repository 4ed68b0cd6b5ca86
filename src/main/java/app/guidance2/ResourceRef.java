package app.guidance2;

/**
 * The navigator's route session holder (NavigationComponentProvider's input; the route tasks, out of
 * the build, read it as Mode.routeSession). No line in the build calls a member on it.
 */
public final class ResourceRef {
}
