package app.values2;

/**
 * A source of values the route callouts and the navigation controllers are handed (RouteCalloutFactory keeps it,
 * NavigationControllers passes it on to its voice controller and reroute reporter); none of its users calls a member.
 */
public interface ValueSource {
}
