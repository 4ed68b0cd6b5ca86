package entry;

/**
 * Second half of the route guider's result pair: the route event the guider reports for a
 * location (guidanceevents.RouteEvent).
 */
public interface Value {
}
