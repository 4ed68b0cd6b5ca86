package events;

/** The kind of a navigation event that is published (TrafficAlertNotifier's tones go out as a navigation state update). */
public enum EventType {
    NAVIGATION_STATE_UPDATE
}
