package app.adapter;

/**
 * A value of a view model that a view binds to (navigation.RouteTimer.getTimer(): the prompt's
 * timer). No file in the tree calls a member through this type, so it declares none.
 */
public interface ModelValue {
}
