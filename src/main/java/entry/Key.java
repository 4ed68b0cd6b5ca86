package entry;

/**
 * First half of the route guider's result pair: the step event the guider reports for a location
 * (guidanceevents.StepEvent).
 */
public interface Key {
}
