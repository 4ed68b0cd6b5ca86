package app.routing;

/**
 * A route event a prompt controller is made for (app.dispatch2.EnvironmentFactory.createEnvironment
 * picks the controller by the event's class: the timed traffic-report prompt's event, an incident
 * notice, or the route-around-traffic prompt's model). The tree names no member of it.
 */
public interface RouteEvent {
}
