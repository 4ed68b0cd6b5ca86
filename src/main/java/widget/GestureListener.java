/*
 * Callbacks for press, scroll with dx and dy deltas, and fling events.
 */
package widget;

public interface GestureListener {
    void onPress(RouteStore store);

    void onScroll(GestureHost host, float dx, float dy);

    void onFling(ModeState mode);
}
