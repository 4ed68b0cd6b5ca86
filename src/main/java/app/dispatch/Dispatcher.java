package app.dispatch;

/**
 * The app's event dispatcher as its holders see it: a component handed to metric features and
 * subscribed on the event bus. Its users only pass it on.
 */
public interface Dispatcher {
}
