package app.map3;

/**
 * The map's gesture detector as MapUiSettings exposes it. Type only in the build: its one read member
 * (getActive, the markers the current gesture involves) is read only by TaskRunnableKinds kind 9, out of the build.
 */
public interface GestureDetector {
}
