package routing;

/** Thrown when a waypoint can't be made from what was given (a bad segment heading or place id). */
public class InvalidWaypointException extends Exception {
    public InvalidWaypointException(String message) {
        super(message);
    }
}
