/*
 * Exposes a single integer status code.
 */
package navigation;

public interface RouteStatus {
  int getStatusCode();
}
