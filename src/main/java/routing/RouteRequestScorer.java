package routing;

/**
 * Scores a route request against what is held for its destination revision
 * (app.navigation.support.NavUtils.putIfBetter keeps the better-scored request): the number of
 * the request's wanted results it can satisfy.
 */
public interface RouteRequestScorer {
    int evaluate(app.messages4.RouteRequest3 request);
}
