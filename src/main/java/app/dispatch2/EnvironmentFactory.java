package app.dispatch2;

import android.content.Context;

import app.avoid.AvoidSpec;
import config.suppliers.ClientParameters;
import app.dispatch.RegistryOwner;
import app.feedback.FeedbackService;
import app.future.ClockSource;
import app.incidents.IncidentRouteEvent;
import app.incidents.IncidentRouteSupport;
import app.navigation.decor.LifecycleAwareLoader;
import app.positioning.PositionSource;
import app.providers.CachedProvider;
import app.reporting.Reporter;
import app.routing.AuxiliaryRouteEvent;
import app.routing.RouteEvent;
import app.routing.TimedRouteEvent;
import app.routing.request.AuxiliaryPromptController;
import app.routing.request.IncidentPromptController;
import app.routing.request.PresenterFactory;
import app.routing.request.RouteRequestQueue;
import app.routing.request.StyleConfig;
import app.routing.request.TimedPromptController;
import app.routing.request.TrafficReportPromptController;
import app.alert.SensorHub;
import app.settings.SettingsSource;
import app.time.TimeSpan;
import app.core.TrackerHolder;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.Executor;

import navigation.RouteStatus;

/**
 * Builds the prompt controller for a route event. The event's concrete type decides which
 * dependency set supplies the controller's collaborators.
 */
public final class EnvironmentFactory {
  /**
   * Applied to timed events only, and only when the caller passes hasExtra.
   */
  public static final Duration timeout = Duration.ofSeconds(30L);
  public final RouteRequestQueue mapDeps;
  public final StyleConfig sessionDeps;
  public final PresenterFactory routeDeps;
  public final Optional optionalDeps;

  static {
    Duration.ofSeconds(10L);
  }

  public EnvironmentFactory(RouteRequestQueue mapDeps, StyleConfig sessionDeps, PresenterFactory routeDeps, Optional optionalDeps) {
    this.mapDeps = mapDeps;
    this.sessionDeps = sessionDeps;
    this.routeDeps = routeDeps;
    this.optionalDeps = optionalDeps;
  }

  /**
   * Type checks run in order: timed, then incident, then auxiliary, and the first match wins. A
   * null event or any other type matches none of them and gets null, so callers must handle a null
   * result.
   */
  public final TrafficReportPromptController createEnvironment(
      Context ctx,
      RouteEvent data,
      RouteStatus status,
      boolean hasExtra) {
    if (data instanceof TimedRouteEvent) {
      TimedRouteEvent timedEvent = (TimedRouteEvent) data;
      // This writes to the caller's event object, so the new timeout stays on it after this call.
      // When hasExtra is false, the event keeps whatever timeout it already had.
      if (hasExtra) {
        timedEvent.timeout = timeout;
      }
      RouteRequestQueue queue = this.mapDeps;
      // Each provider in the queue is cast to CachedProvider. A queue built with any other
      // provider type fails here with ClassCastException.
      RegistryOwner registryOwner = (RegistryOwner) ((CachedProvider) queue.mapProvider).get();
      ClientParameters parameters = (ClientParameters) ((CachedProvider) queue.parametersProvider).get();
      SettingsSource settings = (SettingsSource) ((CachedProvider) queue.settingsProvider).get();
      TimeSpan time = (TimeSpan) ((CachedProvider) queue.timeProvider).get();
      TrackerHolder tracker = (TrackerHolder) ((CachedProvider) queue.trackerProvider).get();
      AvoidSpec avoid = (AvoidSpec) ((CachedProvider) queue.avoidProvider).get();
      PositionSource position = (PositionSource) ((CachedProvider) queue.positionProvider).get();
      LifecycleAwareLoader loader = (LifecycleAwareLoader) ((CachedProvider) queue.loaderProvider).get();
      ClockSource clock = (ClockSource) ((CachedProvider) queue.clockProvider).get();
      Executor executor = (Executor) ((CachedProvider) queue.executorProvider).get();
      ((CachedProvider) queue.placeholderProvider).get();
      SensorHub sensors = (SensorHub) ((CachedProvider) queue.sensorProvider).get();
      ((CachedProvider) queue.extraProvider).get();
      // Only the timed and auxiliary controllers receive the route status.
      return new TimedPromptController(ctx, timedEvent, status, registryOwner, parameters, settings, time, tracker, avoid, position, loader, clock, executor, sensors);
    }
    if (data instanceof IncidentRouteEvent) {
      IncidentRouteEvent incidentEvent = (IncidentRouteEvent) data;
      StyleConfig style = this.sessionDeps;
      RegistryOwner registryOwner = (RegistryOwner) ((CachedProvider) style.mapProvider).get();
      ClientParameters parameters = (ClientParameters) ((CachedProvider) style.parametersProvider).get();
      SettingsSource settings = (SettingsSource) ((CachedProvider) style.settingsProvider).get();
      TimeSpan time = (TimeSpan) ((CachedProvider) style.timeProvider).get();
      ((CachedProvider) style.trackerProvider).get();
      AvoidSpec avoid = (AvoidSpec) ((CachedProvider) style.avoidProvider).get();
      PositionSource position = (PositionSource) ((CachedProvider) style.positionProvider).get();
      ClockSource clock = (ClockSource) ((CachedProvider) style.clockProvider).get();
      Executor executor = (Executor) ((CachedProvider) style.executorProvider).get();
      ((CachedProvider) style.placeholderProvider).get();
      ((CachedProvider) style.extraProvider).get();
      IncidentRouteSupport support = (IncidentRouteSupport) ((CachedProvider) style.incidentSupportProvider).get();
      // The incident controller gets incident support but no status, tracker result or loader.
      return new IncidentPromptController(ctx, incidentEvent, registryOwner, parameters, settings, time, avoid, position, clock, executor, support);
    }
    if (data instanceof AuxiliaryRouteEvent) {
      AuxiliaryRouteEvent auxiliaryEvent = (AuxiliaryRouteEvent) data;
      Optional optional = this.optionalDeps;
      PresenterFactory presenters = this.routeDeps;
      // These providers are called directly, without the CachedProvider cast the other two
      // branches use.
      RegistryOwner registryOwner = (RegistryOwner) presenters.mapProvider.get();
      SettingsSource settings = (SettingsSource) presenters.settingsProvider.get();
      TimeSpan time = (TimeSpan) presenters.timeProvider.get();
      presenters.trackerProvider.get();
      ClientParameters parameters = (ClientParameters) presenters.parametersProvider.get();
      AvoidSpec avoid = (AvoidSpec) presenters.avoidProvider.get();
      PositionSource position = (PositionSource) presenters.positionProvider.get();
      FeedbackService feedback = (FeedbackService) presenters.feedbackProvider.get();
      ClockSource clock = (ClockSource) presenters.clockProvider.get();
      Executor executor = (Executor) presenters.executorProvider.get();
      presenters.placeholderProvider.get();
      LifecycleAwareLoader loader = (LifecycleAwareLoader) presenters.loaderProvider.get();
      presenters.extraProvider.get();
      Reporter reporter = (Reporter) presenters.reporterProvider.get();
      return new AuxiliaryPromptController(ctx, auxiliaryEvent, status, optional, registryOwner, settings, time, parameters, avoid, position, feedback, clock, executor, loader, reporter);
    }
    return null;
  }
}
