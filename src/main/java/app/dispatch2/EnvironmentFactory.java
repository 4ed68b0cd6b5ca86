package app.dispatch2;

import android.content.Context;

import config.suppliers.ClientParameters;
import app.dispatch.RegistryOwner;
import app.future.ClockSource;
import app.navigation.events.IncidentSchedulableItem;
import app.navigation.events.TrafficPromptHelper;
import app.navigation.decor.LifecycleAwareLoader;
import config.ConfigProvider;
import app.routing.model.RouteModel;
import app.routing.RouteEvent;
import app.routing.TimedRouteEvent;
import app.routing.request.DirectionsPresenter;
import app.routing.request.MapFragment;
import app.routing.request.PresenterFactory;
import app.routing.request.RouteRequestQueue;
import app.routing.request.StyleConfig;
import app.routing.request.RouteAroundTrafficPresenter;
import app.routing.request.TrafficReportPromptController;
import app.alert.SensorHub;
import app.settings.GmmSettings;
import app.logging.RepositoryFactory;
import app.session.SessionHolder;
import dispatch.Dispatcher;
import speech.PromptFactory;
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
  public final MapFragment createEnvironment(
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
      // Each provider in the queue is read by its position in the holder (the queue's slots hold
      // the timed prompt's dependencies in the order of TrafficReportPromptController's parameters).
      registry.RegistryOwner registryOwner = (registry.RegistryOwner) ((ConfigProvider) queue.sequence).get();
      ClientParameters parameters = (ClientParameters) ((ConfigProvider) queue.activeRequests).get();
      Dispatcher settings = (Dispatcher) ((ConfigProvider) queue.priorityQueue).get();
      PromptFactory time = (PromptFactory) ((ConfigProvider) queue.requestQueue).get();
      TimeSpan tracker = (TimeSpan) ((ConfigProvider) queue.network).get();
      RepositoryFactory avoid = (RepositoryFactory) ((ConfigProvider) queue.networkStack).get();
      TrackerHolder position = (TrackerHolder) ((ConfigProvider) queue.bufferPool).get();
      LifecycleAwareLoader loader = (LifecycleAwareLoader) ((ConfigProvider) queue.workers).get();
      ClockSource clock = (ClockSource) ((ConfigProvider) queue.cacheDispatcher).get();
      Executor executor = (Executor) ((ConfigProvider) queue.context).get();
      ((ConfigProvider) queue.listeners).get();
      SensorHub sensors = (SensorHub) ((ConfigProvider) queue.cache).get();
      ((ConfigProvider) queue.responseDelivery).get();
      // Only the timed and auxiliary controllers receive the route status.
      return new TrafficReportPromptController(ctx, timedEvent, status, registryOwner, parameters, settings, time, tracker, avoid, position, loader, clock, executor, sensors);
    }
    if (data instanceof IncidentSchedulableItem) {
      IncidentSchedulableItem incidentEvent = (IncidentSchedulableItem) data;
      StyleConfig style = this.sessionDeps;
      registry.RegistryOwner registryOwner = (registry.RegistryOwner) ((ConfigProvider) style.colorStart).get();
      ClientParameters parameters = (ClientParameters) ((ConfigProvider) style.colorEnd).get();
      Dispatcher settings = (Dispatcher) ((ConfigProvider) style.colorMid).get();
      PromptFactory time = (PromptFactory) ((ConfigProvider) style.colorDisabled).get();
      ((ConfigProvider) style.alphaStart).get();
      RepositoryFactory avoid = (RepositoryFactory) ((ConfigProvider) style.alphaEnd).get();
      TrackerHolder position = (TrackerHolder) ((ConfigProvider) style.alphaMid).get();
      ClockSource clock = (ClockSource) ((ConfigProvider) style.alphaDisabled).get();
      Executor executor = (Executor) ((ConfigProvider) style.scaleStart).get();
      ((ConfigProvider) style.scaleEnd).get();
      ((ConfigProvider) style.scaleMid).get();
      TrafficPromptHelper support = (TrafficPromptHelper) ((ConfigProvider) style.scaleDisabled).get();
      app.proto13.IncidentType type = incidentEvent.incident.severity;
      beyondHal2000.hanyan.MainApplication started = (beyondHal2000.hanyan.MainApplication) ctx.getApplicationContext();
      if ((type == app.proto13.IncidentType.INCIDENT_ROAD_CLOSED || type == app.proto13.IncidentType.INCIDENT_SUSPECTED_CLOSURE)
          && (incidentEvent.message == null || new app.route3.RoadClosureFilter(started.navigator.guiderManager.timeSource,
              roadClosureLimit(started), started.navigator.guiderManager.getActiveRoute(), true, null)
              .test(new app.callout.StyledLengthLabel(null, incidentEvent.message, 0, collect.CollectionUtils2.of(), false)))) {
        // A closure on the route passes the route overlay's closure filter (as the guided route's annotations do: strict,
        // as a guided route shows its traffic; its limit the distance driven; no HUD controller) unless the vehicle's
        // restrictions open it; one it drops is shown as an incident prompt.
        // A closure ahead on the guided route gets the road-closure reroute prompt (cause 2: suspected), over the
        // guidance's current route and the alternate of the session's routes that the closure is not on (none: null);
        // its reroute switches the session to that route through the navigator's controller adapter (the route switch by
        // id, as a tapped alternate's). Its route options go to the better-route prompt's route controller (optionalDeps,
        // empty as ComponentProvider builds it). Let go while it shows (its time-out, a card), it dismisses its alert as
        // the incident prompt's dismiss card does, so it leaves the slot.
        beyondHal2000.hanyan.MainApplication application = (beyondHal2000.hanyan.MainApplication) ctx.getApplicationContext();
        application.incidentReports.pendingClosurePromptCause = type == app.proto13.IncidentType.INCIDENT_SUSPECTED_CLOSURE ? 2 : 1;
        app.guidance2.Mode navigator = application.navigator;
        long closureId = incidentEvent.message == null ? incidentEvent.incident.id : app.incident.Incident.parseId(incidentEvent.message);
        promptstate.RoadClosurePromptState closure = new promptstate.RoadClosurePromptState(
            app.guidance2.Mode.routeAround(navigator.guiderManager.buildProgress(), closureId), new promptstate.RoadClosurePromptState.Navigation() {
              @Override
              public navigation.route.DurationCalculator currentRoute() {
                return navigator.guiderManager.getActiveRoute();
              }

              @Override
              public void reroute(navigation.route.DurationCalculator route) {
                navigator.navCallback.rerouteExcluding(route.routeId);
              }
            });
        MapFragment prompt = new app.pelvator.incident.RoadClosurePrompt(ctx, this.optionalDeps, closure, registryOwner, parameters, settings, time,
            null, avoid, position, clock, executor, null, null, null, application.incidentReports, application.incidentReports.markerProvider);
        prompt.releaseAction = incidentEvent.dismissAction;
        return prompt;
      }
      if (incidentEvent.interactive) {
        // An interactive incident prompt is the incident's vote prompt, over the start's incident reporter (its votes go
        // to the incident server), the navigation state and the vote's prompt distances, card parts and prompt states; its
        // route events' source is its own (nothing in the build dispatches route events, DimensionListener's).
        beyondHal2000.hanyan.MainApplication application = (beyondHal2000.hanyan.MainApplication) ctx.getApplicationContext();
        return new app.pelvator.incident.IncidentVotePresenter(registryOwner, settings, time, avoid, position, clock, executor,
            new observation.ChangeNotifier(), application.incidentReports, parameters, new app.navigation.state.DataSource(),
            application.navigationState, application.incidentReports.markerProvider, application.incidentVoteThresholds.get(), support,
            null, application.incidentVoteCard, null, application.incidentPromptStates, ctx,
            new prompts.IncidentPromptParams(incidentEvent.incident, false, true));
      }
      // The incident controller gets incident support but no status, tracker result or loader.
      return new DirectionsPresenter(ctx, incidentEvent, registryOwner, parameters, settings, time, avoid, position, clock, executor, support);
    }
    if (data instanceof RouteModel) {
      RouteModel auxiliaryEvent = (RouteModel) data;
      Optional optional = this.optionalDeps;
      PresenterFactory presenters = this.routeDeps;
      // These providers are called directly, without the ConfigProvider cast the other two
      // branches use. createTrackedManager fills this PresenterFactory through its all-ConfigProvider
      // constructor, so each field holds the graph slot passed at its place (EnvironmentWiring), and
      // each cast is the type that the presenters take at that place. The navigation service's
      // notification service (s10.NotificationService) calls this branch.
      app.registry.RegistryOwner registryOwner = (app.registry.RegistryOwner) presenters.appContext.get();
      Dispatcher settings = (Dispatcher) presenters.settings.get();
      PromptFactory time = (PromptFactory) presenters.cache.get();
      presenters.locationSource.get();
      ClientParameters parameters = (ClientParameters) presenters.executor.get();
      RepositoryFactory avoid = (RepositoryFactory) presenters.timerSource.get();
      TrackerHolder position = (TrackerHolder) presenters.routeStore.get();
      SessionHolder feedback = (SessionHolder) presenters.logger.get();
      ClockSource clock = (ClockSource) presenters.featureFlags.get();
      Executor executor = (Executor) presenters.mapState.get();
      presenters.ueSender.get();
      LifecycleAwareLoader loader = (LifecycleAwareLoader) presenters.sessionState.get();
      presenters.preferences.get();
      GmmSettings reporter = (GmmSettings) presenters.localeProvider.get();
      return new RouteAroundTrafficPresenter(ctx, auxiliaryEvent, status, optional, registryOwner, settings, time, parameters, avoid, position, feedback, clock, executor, loader, reporter);
    }
    return null;
  }

  /** The closure filter's limit: the meters driven along the guided route (0 before a status is known). */
  static int roadClosureLimit(beyondHal2000.hanyan.MainApplication started) {
    guidancestate.RouteStatus status = started.navigator.guiderManager.getCurrentSegment();
    return status == null ? 0 : (int) status.traveledMeters;
  }
}
