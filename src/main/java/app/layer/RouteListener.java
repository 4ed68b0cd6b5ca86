package app.layer;

import app.navlisteners.NavListener;

/**
 * Adds no members; only gives the navigation started/stopped listener (NavListener) a name in this package.
 */
public interface RouteListener extends NavListener {}
