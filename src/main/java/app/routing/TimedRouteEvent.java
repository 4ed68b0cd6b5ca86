package app.routing;

import java.time.Duration;

import app.proto13.ConfigMessage;

/**
 * The event of a timed traffic-report prompt (app.routing.request.TrafficReportPromptController's
 * model): the prompt message it shows and the timeout app.dispatch2.EnvironmentFactory may set on
 * it. Nothing in the tree makes one; the navigation service's prompt events would.
 */
public final class TimedRouteEvent implements RouteEvent {
    public final ConfigMessage trafficReportPrompt;
    /** Set by EnvironmentFactory when the prompt should time out; null keeps the prompt's own timeout. */
    public Duration timeout;

    public TimedRouteEvent(ConfigMessage trafficReportPrompt) {
        this.trafficReportPrompt = trafficReportPrompt;
    }
}
