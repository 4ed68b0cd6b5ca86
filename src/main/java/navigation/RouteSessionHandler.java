/*
 * Joins the route timer and lifecycle contracts into one type with no new members.
 */
package navigation;

import lifecycle.Lifecycle;

public interface RouteSessionHandler extends RouteTimer, Lifecycle {}
