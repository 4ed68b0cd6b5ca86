package app.layer;

import listeners.NavigationStateListener;

/**
 * Adds no members; only gives NavigationStateListener a name in this package.
 */
public interface RouteListener extends NavigationStateListener {}
