package progress;

/**
 * The progress tracker NavigationComponentProvider hands the navigator (its dispatch,
 * NavigationEventHandlerKinds kind 5, is out of the build). No line in the build calls a member on it.
 */
public final class ProgressTracker {
}
