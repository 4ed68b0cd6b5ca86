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
import config.ConfigProvider;
import app.reporting.Reporter;
import app.routing.AuxiliaryRouteEvent;
import app.routing.RouteEvent;
import app.routing.TimedRouteEvent;
import app.routing.request.AuxiliaryPromptController;
import app.routing.request.IncidentPromptController;
import app.routing.request.PresenterFactory;
import app.routing.request.RequestQueueProviders;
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
  public final RequestQueueProviders mapDeps;
  public final StyleConfig sessionDeps;
  public final PresenterFactory routeDeps;
  public final Optional optionalDeps;

  static {
    Duration.ofSeconds(10L);
  }

  public EnvironmentFactory(RequestQueueProviders mapDeps, StyleConfig sessionDeps, PresenterFactory routeDeps, Optional optionalDeps) {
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
      RequestQueueProviders queue = this.mapDeps;
      // Each provider in the queue is read by its position in the holder (the queue's slots hold
      // the timed prompt's dependencies in the order of TimedPromptController's parameters).
      RegistryOwner registryOwner = (RegistryOwner) ((ConfigProvider) queue.sequence).get();
      ClientParameters parameters = (ClientParameters) ((ConfigProvider) queue.activeRequests).get();
      SettingsSource settings = (SettingsSource) ((ConfigProvider) queue.priorityQueue).get();
      TimeSpan time = (TimeSpan) ((ConfigProvider) queue.requestQueue).get();
      TrackerHolder tracker = (TrackerHolder) ((ConfigProvider) queue.network).get();
      AvoidSpec avoid = (AvoidSpec) ((ConfigProvider) queue.networkStack).get();
      PositionSource position = (PositionSource) ((ConfigProvider) queue.bufferPool).get();
      LifecycleAwareLoader loader = (LifecycleAwareLoader) ((ConfigProvider) queue.workers).get();
      ClockSource clock = (ClockSource) ((ConfigProvider) queue.cacheDispatcher).get();
      Executor executor = (Executor) ((ConfigProvider) queue.context).get();
      ((ConfigProvider) queue.listeners).get();
      SensorHub sensors = (SensorHub) ((ConfigProvider) queue.cache).get();
      ((ConfigProvider) queue.responseDelivery).get();
      // Only the timed and auxiliary controllers receive the route status.
      return new TimedPromptController(ctx, timedEvent, status, registryOwner, parameters, settings, time, tracker, avoid, position, loader, clock, executor, sensors);
    }
    if (data instanceof IncidentRouteEvent) {
      IncidentRouteEvent incidentEvent = (IncidentRouteEvent) data;
      StyleConfig style = this.sessionDeps;
      RegistryOwner registryOwner = (RegistryOwner) ((ConfigProvider) style.colorStart).get();
      ClientParameters parameters = (ClientParameters) ((ConfigProvider) style.colorEnd).get();
      SettingsSource settings = (SettingsSource) ((ConfigProvider) style.colorMid).get();
      TimeSpan time = (TimeSpan) ((ConfigProvider) style.colorDisabled).get();
      ((ConfigProvider) style.alphaStart).get();
      AvoidSpec avoid = (AvoidSpec) ((ConfigProvider) style.alphaEnd).get();
      PositionSource position = (PositionSource) ((ConfigProvider) style.alphaMid).get();
      ClockSource clock = (ClockSource) ((ConfigProvider) style.alphaDisabled).get();
      Executor executor = (Executor) ((ConfigProvider) style.scaleStart).get();
      ((ConfigProvider) style.scaleEnd).get();
      ((ConfigProvider) style.scaleMid).get();
      IncidentRouteSupport support = (IncidentRouteSupport) ((ConfigProvider) style.scaleDisabled).get();
      // The incident controller gets incident support but no status, tracker result or loader.
      return new IncidentPromptController(ctx, incidentEvent, registryOwner, parameters, settings, time, avoid, position, clock, executor, support);
    }
    if (data instanceof AuxiliaryRouteEvent) {
      AuxiliaryRouteEvent auxiliaryEvent = (AuxiliaryRouteEvent) data;
      Optional optional = this.optionalDeps;
      PresenterFactory presenters = this.routeDeps;
      // These providers are called directly, without the ConfigProvider cast the other two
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
