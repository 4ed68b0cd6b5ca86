package app.events;

/**
 * The impression-logging client as its users hold it (TrackerHolder, ImpressionTracker, the
 * navigation reporter). Every reader casts it to the client, app.core.HeaderMessage; no member is
 * called through this type.
 */
public interface EventSink {
}
