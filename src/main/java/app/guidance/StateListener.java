/*
 * GuidanceListener handed the whole NavigationState when it changes.
 */
package app.guidance;

public interface StateListener extends GuidanceListener {
  void onStateChanged(NavigationState state);
}
