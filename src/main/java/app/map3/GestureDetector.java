package app.map3;

/**
 * The map's gesture detector as MapUiSettings exposes it: getActive, the markers the current gesture
 * involves, is its one member, read by app.map.dispatch.TaskRunnable kind 9. Nothing in the tree implements it.
 */
public interface GestureDetector {
    java.util.ArrayList getActive();
}
