package app.layer;

import navigation.NavListener;

/**
 * Adds no members; only gives NavListener a name in this package.
 */
public interface RouteListener extends NavListener {}
