/*
 * Extends RouteObserver without adding members, so it carries the same no-op default callbacks.
 */
package route;

public interface RouteWatcher extends RouteObserver {
}
