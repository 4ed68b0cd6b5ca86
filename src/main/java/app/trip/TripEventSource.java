package app.trip;

/**
 * The trip bus event the alert manager subscribes to second (handler index 1). No file of the
 * tree posts one or reads a member of it.
 */
public final class TripEventSource {
}
