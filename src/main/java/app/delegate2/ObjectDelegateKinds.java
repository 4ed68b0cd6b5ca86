/*
 * One delegate field serves many unrelated callbacks. Each constructor decides what the field
 * holds, and each method reads it back through a cast. A method called on an instance built by a
 * non-matching constructor fails with ClassCastException. The ByteBuffer constructor pairs with
 * the byte reads and skip. Other members render route updates, fill message builders, return
 * entries to a pool, forward a binder transaction, match transit stops to route points, zoom the
 * camera when a result arrives, and translate indoor tile loads into callback codes.
 */
package app.delegate2;

import android.graphics.Color;
import android.os.Parcel;
import android.widget.TextView;
import actions.Action;
import app.future.AsyncCallable;
import app.future.DefaultSink;
import binder.BaseProxy;
import bytes.DataReader;
import bytes.EndOfDataException;
import cameramove.CameraAnimation;
import cameramove.CameraMode;
import cameramove.CameraTarget;
import cameraposition.CameraPose;
import camerasettings.DefaultCameraSettings;
import chars.CharTables;
import checks.Checks;
import com.google.android.libraries.geo.mapcore.internal.model.ai_2;
import com.google.android.libraries.geo.mapcore.internal.model.cb_2;
import com.google.android.libraries.geo.mapcore.internal.model.cm_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.model.ct_2;
import com.google.android.libraries.geo.mapcore.internal.model.cz_2;
import com.google.android.libraries.geo.mapcore.internal.model.da_2;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import app.messages4.BlobSpec;
import app.messages4.ExtensionBuilder;
import futures.FutureTasks;
import geo.LatLngMessage;
import guards.NullGuards;
import host.MapHost;
import collect.CollectionUtils2;
import collect.DefaultState;
import collect.FrozenList;
import collect.Log2;
import indoor.IndoorTileCallback;
import indoormodel.IndoorBuilding;
import indoormodel.IndoorBuildingTile;
import ipc.ServiceClient;
import ipc.ServiceProxy;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import listeners.LocationZoomListener;
import locationstate.LocationHolder;
import mapbinding.MapViewBinder;
import mapcontrol.LocationTracker;
import app.mapview.MapController;
import mapevents.MapEvent;
import mapmodel.CameraSettings;
import mapmodel.RouteItem;
import matching.StopMatches;
import mathconst.MathConstants;
import metrics.MetricEvent;
import app.proto10.NavigationState;
import app.proto10.NavigationStateBuilder;
import navstate.NavigationStateDetail;
import pendingtasks.PendingTask;
import pool.PooledEntry;
import profiles.CameraProfile;
import rendering.RouteRenderer;
import resultbinders.ResultBinder;
import resultbinders.ResultListener;
import results.ResultCallback;
import routedisplay.RouteDisplayOptions;
import app.navigation.decor.DispatchRunnable;
import routeoverlay.RouteOverlayController;
import routeoverlay.RouteTask;
import routeresults.RouteResult;
import routesteps.Step;
import routing.RouteUpdate;
import suppliers.BuilderSupplier;
import surface.MapSurface;
import surface.Viewport;
import textsupport.TextViewHelper;
import threading.BiCallback;
import threading.Threads;
import tiles.LoadStatus;
import tiles.TileLoadListener;
import app.dispatch8.TrafficFactory;
import transit.Leg;
import transit.MatchedStop;
import transit.Route;
import transit.RouteHandle;
import transit.SectionList;
import transit.UnmatchedStop;
import app.proto13.NamedLocation;
import app.proto13.RouteDetails;
import travel.TravelMode;
import zoommath.ZoomMath;

/**
 * ObjectDelegate's kinds that no file of the tree ties to its delegate type (out of the build until their
 * users and classes exist). Each member casts delegate to its own type.
 */
public final class ObjectDelegateKinds implements MetricEvent, DataReader, Action, ResultCallback, BuilderSupplier, TrafficFactory, BiCallback, TileLoadListener, AsyncCallable {
  /**
   * Assigned exactly once by whichever constructor ran. Its runtime type decides which methods
   * below can be used.
   */
  public final Object delegate;

  /**
   * Stores the caller's object as it is, with no null or type check, so a mismatch only shows up
   * at the first method call.
   */
  public ObjectDelegateKinds(Object object) {
    this.delegate = object;
  }

  /**
   * Forwards directly to a DispatchRunnable delegate.
   */
  @Override
  public final void run() {
    ((DispatchRunnable) this.delegate).run();
  }

  /**
   * Must run on the UI thread, which is verified first. It sets the display options, marks routes
   * as shown, then either shows one route alone or swaps the rendered set. Last, it frames the
   * camera on the result's viewport.
   */
  public final void applyRouteUpdate(RouteUpdate update, RouteResult result) {
    Threads.UI_THREAD.verify(true);
    RouteOverlayController controller = (RouteOverlayController) this.delegate;
    RouteHandle handle = update.routeHandle;
    // Counts as transit only when the handle actually has a route; a handle without one is treated
    // as non-transit instead of failing.
    boolean isTransit = handle.hasRoute() && handle.route().travelMode == TravelMode.TRANSIT;
    boolean highlighted = update.highlighted;
    RouteDisplayOptions displayOptions = controller.displayOptions;
    displayOptions.setHighlighted(highlighted);
    displayOptions.setTransit(isTransit);
    controller.routesShown = true;
    List routes = update.routes;
    // With exactly one route it is shown directly and every previously rendered route is removed.
    // renderedRoutes ends up empty, because the single route is not added to it.
    if (((CollectionUtils2) routes).count == 1) {
      RouteRenderer renderer = controller.renderer;
      renderer.showSingle((RouteItem) routes.get(0));
      ArrayList renderedRoutes = controller.renderedRoutes;
      renderer.removeAll(renderedRoutes);
      renderedRoutes.clear();
    } else {
      RouteRenderer renderer = controller.renderer;
      ArrayList renderedRoutes = controller.renderedRoutes;
      // A snapshot is needed because renderedRoutes is cleared and refilled from replace's result
      // just below. The replace itself runs under the renderer's lock.
      FrozenList previousRoutes = FrozenList.copyOf(renderedRoutes);
      CollectionUtils2 replacedRoutes;
      synchronized (renderer) {
        replacedRoutes = renderer.replace(routes, previousRoutes, false);
      }
      renderedRoutes.clear();
      renderedRoutes.addAll(replacedRoutes);
      renderer.flush();
    }
    com.google.android.libraries.navigation.internal.pk.i viewport = (com.google.android.libraries.navigation.internal.pk.i) result.viewport;
    // The camera only moves when following is on and a viewport exists. lastViewport is still
    // overwritten either way, possibly with null.
    if (controller.followRoute && viewport != null) {
      controller.frameRoute(viewport, update.cameraOptions);
    }
    controller.lastViewport = viewport;
  }

  /**
   * Bytes 0x12 then 0x34 give 0x1234 (4660). With only one byte left, that byte is consumed before
   * the second read throws EndOfDataException.
   */
  @Override
  public final int readUnsignedShort() throws EndOfDataException {
    // Big-endian: the first byte is the high byte.
    return readUnsignedByte() << 8 | readUnsignedByte();
  }

  @Override
  public final short readUnsignedByte() throws EndOfDataException {
    ByteBuffer buffer = (ByteBuffer) this.delegate;
    // An empty buffer raises EndOfDataException here, before ByteBuffer could raise its own
    // underflow exception.
    if (buffer.remaining() < 1) {
      throw new EndOfDataException();
    }
    // Masking with 255 turns a signed byte such as -1 into 255, so results lie in 0..255.
    return (short) (buffer.get() & 255);
  }

  /**
   * Copies up to length bytes into the start of target and returns how many were copied; for
   * example, length 10 with 4 bytes remaining copies 4 and returns 4. It returns -1 when nothing
   * can be copied, which includes a length of 0.
   */
  @Override
  public final int read(int length, byte[] target) {
    ByteBuffer buffer = (ByteBuffer) this.delegate;
    int count = Math.min(length, buffer.remaining());
    if (count == 0) {
      return -1;
    }
    buffer.get(target, 0, count);
    return count;
  }

  @Override
  public final void apply(NavigationStateBuilder builder) {
    int detailField = StateFields.DETAIL;
    // As in newExtensionBuilder, r() is called whenever b reports o() as false, so the write below
    // lands on the message the builder now holds.
    if (!builder.b.o()) {
      builder.r();
    }
    NavigationState state = (NavigationState) builder.b;
    NavigationStateDetail detail = (NavigationStateDetail) this.delegate;
    state.detail = detail;
    // Stores the delegate as the state's detail and sets bit 256 of bitField alongside it.
    state.bitField |= 256;
  }

  @Override
  public final void handle(MapEvent event) {
    // The event is not read; the delegate map host is bound each time.
    MapViewBinder.bind((MapHost) this.delegate);
  }

  /**
   * Clears key and value so the pooled entry no longer references them, then queues it. The method
   * locks this instance, so recycles through it are serialized.
   */
  public final synchronized void recycle(PooledEntry entry) {
    entry.key = null;
    entry.value = null;
    ((ArrayDeque) this.delegate).offer(entry);
  }

  /**
   * Wraps the delegate listener and the pending task in a ResultBinder. That binder is written as
   * a strong binder into a parcel obtained from the client's proxy, and the parcel is sent with
   * transaction code 27.
   */
  @Override
  public final void accept(Object client, Object task) {
    BaseProxy proxy = (ServiceProxy) ((ServiceClient) client).getService();
    ResultBinder binder = new ResultBinder((ResultListener) this.delegate, (PendingTask) task);
    Parcel data = proxy.obtainData();
    data.writeStrongBinder(binder);
    proxy.transact(data, 27);
  }

  /**
   * Moves the position forward by at most the remaining bytes and returns the count skipped. The
   * min is bounded by remaining(), so it fits in an int.
   */
  @Override
  public final long skip(long count) {
    ByteBuffer buffer = (ByteBuffer) this.delegate;
    int skipped = (int) Math.min(buffer.remaining(), count);
    ((Buffer) buffer).position(buffer.position() + skipped);
    return skipped;
  }

  public ObjectDelegateKinds(MapHost mapHost, MapViewBinder binder) {
    this.delegate = mapHost;
  }

  /**
   * Submits the delegate Callable through FutureTasks with the default sink and returns the
   * resulting future.
   */
  @Override
  public final bx_2 callAsync() {
    return FutureTasks.submitAsync((Callable) this.delegate, DefaultSink.INSTANCE);
  }

  /**
   * The delegate is assigned before G0 receives this instance, so the component never sees this
   * object with its delegate still unset.
   */
  public ObjectDelegateKinds(com.google.android.libraries.navigation.environment.NavApiComponent environment) {
    this.delegate = environment;
    environment.G0(this);
  }

  @Override
  public final ExtensionBuilder newExtensionBuilder() {
    // Starts from the default BlobSpec's builder, sets flag bit 4 and enabled, then appends the
    // delegate's state to entries.
    ExtensionBuilder builder = (ExtensionBuilder) BlobSpec.defaultInstance.u();
    if (!builder.b.o()) {
      builder.r();
    }
    b0_2 instance = builder.b;
    BlobSpec spec = (BlobSpec) instance;
    spec.flags |= 4;
    spec.enabled = true;
    DefaultState state = (DefaultState) this.delegate;
    // The writability check is repeated before entries is touched, using the message captured
    // above, so the list change goes to a writable message.
    if (!instance.o()) {
      builder.r();
    }
    BlobSpec message = (BlobSpec) builder.b;
    m0_2 entries = message.entries;
    // Copy the list before adding when it is not mutable.
    if (!((a2_2) entries).a) {
      message.entries = b0_2.H(entries);
    }
    v_2.l(state, message.entries);
    return builder;
  }

  public ObjectDelegateKinds(RouteTask task) {
    // A null task fails here instead of at its first use.
    Objects.requireNonNull(task);
    this.delegate = task;
  }

  /** Matches the stops of each transit step to points along the route. */
  public ObjectDelegateKinds(Route route) {
    // Only transit routes with exactly one leg are accepted; anything else fails the argument or
    // state check before any matching starts.
    Checks.checkArgument(route.travelMode.equals(TravelMode.TRANSIT));
    SectionList sectionList = route.sectionList;
    Checks.checkState(sectionList.legs.length == 1);
    Leg leg = sectionList.legs[0];
    // There is one slot per step. A step without transit details keeps null, so readers must
    // expect gaps.
    StopMatches[] matchesPerStep = new StopMatches[leg.stepCount()];
    for (int stepIndex = 0; stepIndex < leg.stepCount(); stepIndex++) {
      Step step = leg.step(stepIndex);
      boolean hasTransitDetails = step.hasTransitDetails();
      StopMatches stepMatches = null;
      if (hasTransitDetails) {
        ArrayList stops = new ArrayList();
        RouteDetails details = step.transitDetails();
        String colorString = details.lineColor;
        boolean noColor = Checks.isNullOrEmpty(colorString);
        // This fallback color is used when the string is null or empty, or when Color.parseColor
        // rejects it with IllegalArgumentException.
        int lineColor = -12417548;
        if (!noColor) {
          try {
            lineColor = Color.parseColor(colorString);
          } catch (IllegalArgumentException ignored) {
          }
        }
        // Stops are ordered departure, intermediates, arrival. A missing end stop becomes
        // NamedLocation.DEFAULT, so the list always has at least two entries.
        NamedLocation departureStop = details.departureStop;
        if (departureStop == null) {
          departureStop = NamedLocation.DEFAULT;
        }
        stops.add(departureStop);
        stops.addAll(details.intermediateStops);
        NamedLocation arrivalStop = details.arrivalStop;
        if (arrivalStop == null) {
          arrivalStop = NamedLocation.DEFAULT;
        }
        stops.add(arrivalStop);
        stepMatches = new StopMatches(1);
        MatchedStop previousMatch = null;
        for (int stopIndex = 0; stopIndex < stops.size(); stopIndex++) {
          NamedLocation stop = (NamedLocation) stops.get(stopIndex);
          LatLngMessage location = stop.location;
          if (location == null) {
            location = LatLngMessage.DEFAULT;
          }
          n0_2 point = n0_2.C(location.latitude, location.longitude);
          // Candidates come from findNearbyPoints around the stop, with the search distance taken
          // as point.R() times 150.
          ArrayList candidates = route.findNearbyPoints(point, point.R() * 150.0d, route.polyline.pointCount() - 1, 10);
          // An unmatched stop does not replace previousMatch, so the next stop is compared against
          // the last stop that did match.
          if (candidates.isEmpty()) {
            new UnmatchedStop(stop);
          } else {
            ArrayList matches = stepMatches.matches;
            if (previousMatch != null) {
              // Take the first candidate that lies further along the route than the previous stop.
              double previousDistance = previousMatch.distance;
              Iterator iterator = candidates.iterator();
              boolean matched = false;
              while (iterator.hasNext()) {
                com.google.android.libraries.navigation.internal.pk.e_2 candidate = (com.google.android.libraries.navigation.internal.pk.e_2) iterator.next();
                double distance = route.distanceAlong(candidate);
                if (distance > previousDistance) {
                  // The stored gap is the distance past the previous matched stop; for example, a
                  // previous stop at 1200 and a candidate at 1500 give 300.
                  previousMatch = new MatchedStop(stopIndex, candidate, route.distanceAlong(candidate), stops.size(), stop, lineColor, (float) (distance - previousDistance));
                  matches.add(previousMatch);
                  matched = true;
                  break;
                }
              }
              // When no candidate lies beyond the previous stop, previousMatch keeps its earlier
              // value.
              if (!matched) {
                new UnmatchedStop(stop);
              }
            } else {
              // The first stop that gets any candidate takes the first candidate as returned, with
              // a gap of 0.
              com.google.android.libraries.navigation.internal.pk.e_2 candidate = (com.google.android.libraries.navigation.internal.pk.e_2) candidates.get(0);
              previousMatch = new MatchedStop(stopIndex, candidate, route.distanceAlong(candidate), stops.size(), stop, lineColor, 0.0f);
              matches.add(previousMatch);
            }
          }
        }
      }
      matchesPerStep[stepIndex] = stepMatches;
    }
    // Assigned only after every step has been processed.
    this.delegate = matchesPerStep;
  }

  /**
   * Chooses a zoom and moves the camera with it, keeping the current tilt and bearing and using
   * the default animation. The Void result is not read.
   */
  @Override
  public final void onResult(Object result) {
    Void ignored = (Void) result;
    LocationZoomListener listener = (LocationZoomListener) this.delegate;
    MapController controller = (MapController) listener.controller;
    ObjectDelegate permissions = controller.host.permissions;
    float zoom;
    resolveZoom: {
      // Fine location, or no coarse permission either, uses the camera settings' zoom. Only
      // coarse-without-fine goes on to the radius fit.
      if (permissions.hasPermission("android.permission.ACCESS_FINE_LOCATION") || !permissions.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
        controller.zoomPreferences.getClass();
        Optional optional = Optional.empty();
        optional.isPresent();
        optional.isPresent();
        CameraSettings settings = ((MapController) listener.controller).cameraSettings;
        settings.getClass();
        DefaultCameraSettings defaults = (DefaultCameraSettings) settings;
        // The defaults are loaded before defaultZoom is read.
        defaults.loader.ensureLoaded();
        float defaultZoom = defaults.defaultZoom;
        float profileZoom = ((CameraProfile) defaults.profileSupplier.get()).zoom;
        // A negative profile zoom means the default is used, and the result is clamped to 2..21;
        // for example, profile -1 with default 25 gives 21.
        zoom = Math.min(21.0F, Math.max(2.0F, !(profileZoom < 0.0F) ? profileZoom : defaultZoom));
      } else {
        // Coarse location only: fit a fixed radius around the last location, else zoom 13.
        LocationTracker tracker = (LocationTracker) controller.locationTracker;
        synchronized (tracker) {
          boolean hasLocation = tracker.hasLocation;
          // 13 stays the zoom when there is no location, no point, no map surface, or a fitted
          // value outside 2..21.
          zoom = 13.0F;
          if (!hasLocation) {
            break resolveZoom;
          }
        }
        LocationHolder holder = tracker.lastLocation;
        synchronized (holder) {
          if (!holder.hasPoint()) {
            break resolveZoom;
          }
          int x = holder.point.a;
        }
        LocationHolder currentHolder = tracker.lastLocation;
        n0_2 point;
        synchronized (currentHolder) {
          point = currentHolder.point;
        }
        point.getClass();
        // The span fitted across the viewport's shorter side is twice this radius, and the radius
        // is point.R() times 2000.
        double radius = point.R() * 2000.0;
        MapSurface mapSurface = controller.mapSurface;
        if (mapSurface != null) {
          Viewport viewport = mapSurface.viewport();
          int minSide = Math.min(viewport.metrics.width(), viewport.metrics.height());
          float density = viewport.metrics.density();
          float zoomScale = ZoomMath.SCALE;
          float inverseLn2 = MathConstants.INV_LN2;
          // Computes zoom = floor(30 - ln(density * 256 * 2r / minSide) * INV_LN2), so a wider
          // radius or a denser screen lowers the zoom.
          float fittedZoom = (float) Math.floor(30.0F
              - (float) Math.log(density * 256.0F * ((float) (radius + radius) / minSide)) * MathConstants.INV_LN2);
          if (!(fittedZoom < 2.0F) && fittedZoom <= 21.0F) {
            zoom = fittedZoom;
          }
        }
      }
    }
    // The camera move must happen on the UI thread. With no map surface the zoom is computed but
    // nothing moves.
    Threads.UI_THREAD.verify(true);
    MapSurface mapSurface = controller.mapSurface;
    if (mapSurface != null) {
      CameraPose pose = mapSurface.cameraPose();
      CameraMode mode = CameraMode.LOCATION_ONLY;
      float tilt = pose.tilt;
      float bearing = pose.bearing;
      CameraAnimation animation = CameraAnimation.DEFAULT;
      controller.moveCamera(0, new CameraTarget(null, zoom, tilt, bearing, animation, mode), false);
    }
  }

  /**
   * The delegate becomes the TextViewHelper wrapping the view, not the view itself.
   */
  public ObjectDelegateKinds(TextView textView) {
    this.delegate = new TextViewHelper(textView);
  }

  /**
   * Kind 26 gives a LinkedHashSet, 28 gives an empty ArrayDeque (the kind recycle offers entries
   * to), and any other value gives a LinkedHashMap.
   */
  public ObjectDelegateKinds(int kind) {
    switch (kind) {
      case 26:
        this.delegate = new LinkedHashSet();
        break;
      case 28:
        char[] chars = CharTables.CHARS;
        this.delegate = new ArrayDeque(0);
        break;
      default:
        this.delegate = new LinkedHashMap();
        break;
    }
  }

  @Override
  public final void onTileLoaded(cn_2 coords, int status, cm_2 tile) {
    // Turns a tile load into one of three callback codes: 0 with a building list, 1 with null, or
    // 2 with null.
    IndoorTileCallback callback = (IndoorTileCallback) this.delegate;
    int statusCode = LoadStatus.statusOf(status);
    if (statusCode == 0) {
      throw null;
    }
    // statusCode 1 reaches case 0 (a loaded tile), 2 reaches case 1, and 4 reaches case 3. 3 and
    // every other value fall to default and report code 1.
    switch (statusCode - 1) {
      case 0:
        if (tile instanceof da_2) {
          da_2 loadedTile = (da_2) tile;
          Log2 defaultState = DefaultState.DEFAULT;
          // Starts as a shared empty list and is swapped for a new ArrayList at the first
          // building. A tile with no buildings therefore delivers that shared empty instance.
          List buildings = CollectionUtils2.EMPTY;
          cz_2 iterator = new cz_2(loadedTile.f);
          while (iterator.hasNext()) {
            cb_2 element = iterator.next();
            // Only elements whose f() is 3 are examined, and only those whose k passes ai_2.f(k,
            // 8) yield a building tile.
            if (element.f() == 3) {
              com.google.android.libraries.geo.mapcore.internal.model.g_2 region = (com.google.android.libraries.geo.mapcore.internal.model.g_2) element;
              IndoorBuildingTile buildingTile;
              if (!ai_2.f(region.k, 8)) {
                buildingTile = null;
              } else {
                IndoorBuilding building = region.p;
                ct_2 geometry = region.g;
                buildingTile = new IndoorBuildingTile(building, geometry);
              }
              if (buildingTile != null) {
                if (buildings.isEmpty()) {
                  buildings = new ArrayList();
                }
                buildings.add(buildingTile);
              }
            }
          }
          buildings.size();
          callback.deliver(coords, 0, buildings);
          return;
        }
        // A loaded tile that is not a da_2 reports code 1 with no list.
        callback.deliver(coords, 1, null);
        return;
      case 1:
        NullGuards.checkNotNull("time unit", TimeUnit.SECONDS);
        callback.deliver(coords, 1, null);
        return;
      case 3:
        callback.deliver(coords, 2, null);
        return;
      default:
        callback.deliver(coords, 1, null);
        return;
    }
  }

  public ObjectDelegateKinds(ByteBuffer byteBuffer) {
    this.delegate = byteBuffer;
    // Sets the order on the caller's own buffer, since the delegate is that same buffer.
    byteBuffer.order(ByteOrder.BIG_ENDIAN);
  }
}
