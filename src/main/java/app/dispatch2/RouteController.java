/*
 * Links a map controller to route events and to a dispatcher's lifecycle registration. setRoute
 * swaps the route in the map state and, for camera-capable events, asks the map to frame the
 * route's sections. onPause registers startCallback with the dispatcher, bound to the UI thread
 * and this controller's executor. onResume undoes that registration and, while active, also
 * detaches routeUpdater and stopCallback. The active, resumed and route fields are plain state
 * that these methods read and write, with no synchronisation.
 */
package app.dispatch2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

import camera.CameraMode;
import app.camera.CameraRequest;
import app.camera.CameraRequestBuilder;
import app.camera.RouteSection;
import app.eventbus.ListenerBinding;
import app.dispatch.ListenerRegistry;
import app.dispatch.RegistryOwner;
import app.events.StartCallbackMarker;
import app.listeners.ListenerHolder;
import app.mapstate.MapState;
import app.navigation8.LifecycleListener;
import app.navigation8.MapController;
import app.orientation.Orientation;
import app.proto13.PointMessage;
import app.proto13.RouteSegment;
import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;
import app.routing.RouteEvent;
import app.routing.sections.RouteEventCamera;
import app.store.SessionStore;
import threading.ThreadExecutors;
import collect.DefaultState;
import java.util.Map;
import collect.ProviderFactory;
import collect.RegularProviderFactory;
import collect.ActivityMap;

public final class RouteController implements LifecycleListener {
  public final RouteUpdater routeUpdater;
  public final MapController mapController;
  public final SessionStore session;
  public final Executor executor;
  public final RegistryOwner dispatcher;
  /**
   * While true, onResume clears it and removes routeUpdater from the session's listeners and
   * unregisters stopCallback.
   */
  public boolean active;
  public boolean resumed;
  public RouteEvent route;
  public final StartCallback startCallback = new StartCallback(this);
  public final StopCallback stopCallback = new StopCallback(this);

  public RouteController(MapController mapController, SessionStore session, Executor executor, RegistryOwner dispatcher) {
    this.mapController = mapController;
    this.session = session;
    this.executor = executor;
    this.dispatcher = dispatcher;
    routeUpdater = new RouteUpdater(0, this);
  }

  @Override
  public final void onPause() {
    resumed = true;
    ThreadExecutors thread = ThreadExecutors.UI_THREAD;
    // The binding pairs the UI thread with this controller's executor, and ListenerBinding derives
    // from it the executor that the start callback's task runs on.
    Map binding = ProviderFactory.of(thread, executor);
    ActivityMap builder = new ActivityMap(1);
    Executor callbackExecutor = ListenerBinding.bindingExecutor(thread, binding);
    StartCallback callback = startCallback;
    builder.put(StartCallbackMarker.class, new StartCallbackTask(StartCallbackMarker.class, callback, thread, callbackExecutor, 1));
    RegularProviderFactory map = builder.build();
    ((ListenerRegistry) dispatcher).register(callback, map);
  }

  @Override
  public final void onResume() {
    boolean wasActive = active;
    RegistryOwner registry = dispatcher;
    if (wasActive) {
      active = false;
      ((ListenerHolder) session.source.listeners).removeListener(routeUpdater);
      ((ListenerRegistry) registry).unregister(stopCallback);
    }
    ((ListenerRegistry) registry).unregister(startCallback);
    resumed = false;
  }

  public final void setRoute(RouteEvent newRoute) {
    RouteEvent current = route;
    // With no old route and no new one, the map state is left untouched.
    if (current == null && newRoute == null) {
      return;
    }
    boolean wasCamera = current instanceof RouteEventCamera;
    MapController controller = mapController;
    // Leaving a camera event resets the controller before the new route is installed. For example,
    // setRoute(null) after a camera event resets, clears the route and updates, and then frames
    // nothing.
    if (wasCamera) {
      controller.reset();
    }
    controller.state.route = newRoute;
    controller.update();
    route = newRoute;
    showRouteSections(newRoute);
  }

  public final void showRouteSections(RouteEvent event) {
    // Only a camera event that has not been dismissed is framed; null fails the instanceof test.
    if ((event == null || !event.isDismissed()) && event instanceof RouteEventCamera) {
      RouteEventCamera camera = (RouteEventCamera) event;
      RouteSegment segment = camera.getSegment();
      ArrayList<RouteSection> list = new ArrayList<>();
      // showAll frames every section from index 0 to its endIndex; otherwise only the primary and
      // secondary ranges whose flag bits are set are used.
      if (segment.showAll) {
        DurationCalculator sections = camera.getAllSections();
        if (sections != null) {
          Iterator iterator = sections.iterator();
          while (iterator.hasNext()) {
            RouteProgress progress = (RouteProgress) iterator.next();
            list.add(new RouteSection(progress, 0, progress.endIndex));
          }
        }
      } else {
        RouteProgress primary = camera.getPrimarySection();
        // Bit 0 marks the primary range as set.
        if (primary != null && (segment.flags & 1) != 0) {
          PointMessage range = segment.primaryRange;
          if (range == null) {
            // A missing range falls back to the default instance's start and length.
            range = PointMessage.DEFAULT_INSTANCE;
          }
          int start = range.start;
          // The section runs from start to start plus length; for example, start 12 and length 5
          // covers 12 to 17.
          list.add(new RouteSection(primary, start, range.length + start));
        }
        RouteProgress secondary = camera.getSecondarySection();
        // Bit 1 marks the secondary range as set.
        if (secondary != null && (segment.flags & 2) != 0) {
          PointMessage range = segment.secondaryRange;
          if (range == null) {
            range = PointMessage.DEFAULT_INSTANCE;
          }
          int start = range.start;
          list.add(new RouteSection(secondary, start, range.length + start));
        }
      }
      // With no sections, no camera request is made and the map keeps its current view.
      if (!list.isEmpty()) {
        boolean northUp = camera.isNorthUp();
        RouteSection[] sections = list.toArray(new RouteSection[0]);
        MapController controller = mapController;
        MapState state = controller.state;
        CameraRequestBuilder builder = new CameraRequestBuilder(state.viewport);
        builder.mode = CameraMode.INSPECT_ROUTE_SECTION;
        builder.viewport = state.viewport;
        builder.sections = DefaultState.of(sections);
        // A null orientation leaves the request without a north-up override.
        builder.orientation = northUp ? Orientation.NORTH_UP : null;
        builder.prepare();
        // The request is queued on the map state, and update() then applies it.
        state.request(new CameraRequest(builder));
        controller.update();
      }
    }
  }
}
