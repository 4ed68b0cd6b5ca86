package util;

/**
 * The argument checks (checkNotNull, isEmpty...) under the name app/map/dispatch/TaskRunnable and
 * app/routing/request/TrafficReportPromptController import: they are app.core3.Preconditions's,
 * reached through this name (one class, no copies).
 */
public final class Checks extends app.core3.Preconditions {
    private Checks() {
    }
}
