/*
 * Declares RoutingCallback as an interface that extends base.Handler and adds no members of its
 * own.
 */
package routing.callback;

public interface RoutingCallback extends base.Handler {
}
