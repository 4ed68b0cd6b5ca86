package events;

/** Where the app's navigation events are published (the alert tones' publisher, alert.AlertPublisher, is one). */
public interface EventDispatcher {
}
