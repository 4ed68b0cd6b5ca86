/*
 * Fallback transform for a failed route request. It holds every argument of
 * RouteRequester.requestRoutes, and when applied to the failure it issues the same request again
 * without the first waypoint, returning that call's result.
 */
package app.routing2;

import futures.AsyncTransform;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.time.Instant;
import java.util.List;

import app.config7.RouteOptions;
import app.config7.SessionConfig;
import app.config7.TokenMessage2;

import app.reporting.RouteRequester;
import app.routes.RouteRepository;

import collect.DefaultState;

public final class ResultMapper implements AsyncTransform {
  public final RouteRequester viewModel;
  public final List waypoints;
  public final TokenMessage2 planner;
  public final RouteRepository repository;
  public final SessionConfig settings;
  public final RouteOptions options;
  public final int maxCount;
  public final DefaultState cache;
  public final boolean sendNotifications;
  public final Instant timestamp;

  public ResultMapper(
      RouteRequester viewModel,
      List waypoints,
      TokenMessage2 planner,
      RouteRepository repository,
      SessionConfig settings,
      RouteOptions options,
      int maxCount,
      DefaultState cache,
      boolean sendNotifications,
      Instant timestamp) {
    this.viewModel = viewModel;
    this.waypoints = waypoints;
    this.planner = planner;
    this.repository = repository;
    this.settings = settings;
    this.options = options;
    this.maxCount = maxCount;
    this.cache = cache;
    this.sendNotifications = sendNotifications;
    this.timestamp = timestamp;
  }

  /** Takes the failure and repeats the request without the first waypoint. */
  @Override
  public final bx_2 apply(Object input) {
    // The input must be an Exception, or the cast throws ClassCastException; the failure itself
    // does not affect the retry.
    Exception failure = (Exception) input;
    // A sublist view from index 1: waypoints A, B, C retry with B, C, and a single waypoint
    // retries with an empty list; an empty list makes subList throw.
    List list = waypoints.subList(1, waypoints.size());
    RouteRequester service = this.viewModel;
    return service.requestRoutes(list, planner, repository, settings, options, maxCount, cache, sendNotifications, timestamp);
  }
}
