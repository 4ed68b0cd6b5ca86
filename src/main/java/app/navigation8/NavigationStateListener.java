package app.navigation8;

import navstate.NavigationState;

/** Tracks changes in navigation UI state. */
public interface NavigationStateListener extends LifecycleListener {

  /**
   * Called when the navigation UI state changes.
   *
   * @param newState new state
   * @param prevState old state, or null
   */
  void onNavigationUiStateChanged(
      NavigationState newState, NavigationState prevState);
}
