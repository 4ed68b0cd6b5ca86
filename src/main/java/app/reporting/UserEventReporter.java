package app.reporting;

/**
 * The user-event reporter that app.alerts2.EventSubscriber's constructor takes
 * (app.alerts2.ServiceFactory's out kinds hand one on); it keeps none. The tree calls none of its
 * members, so it declares none.
 */
public interface UserEventReporter {
}
