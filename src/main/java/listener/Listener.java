package listener;

/** Marker for the listeners the navigation HUD holds. */
public interface Listener {
}
