/*
 * Fetches traffic reports for the device's location and caches them per route, language and
 * congestion flag. The constructor reads TrafficFlags and, only when reporting is enabled, listens
 * to navigation state, the StateRegistry and failures of the ReportStore's data. Each navigation
 * snapshot sets routeKey and republishes any fresh cached report through locationHolder, while app
 * state changes start or stop the location observer. requestReport sends a TrafficReportRequest
 * for a coarsened cell. Its ReportCallback publishes the result and runs a TrafficTask that
 * rebuilds lastRoute, the list findCachedReport searches.
 */
package dn;

import app.dispatch.SwitchRunnable;

import app.async.DeferredFuture;
import app.async.DetailsMessage;
import app.async.ListenerFuture;
import app.async.TaskRunner;

import logging.NativeLoader;

import app.proto13.IncidentType;

import app.navigation3.LayerMappers;

import app.guidance.AppStateEvent;
import app.guidance.AppStateListener;

import app.dispatch2.IndexedObserver;

import app.tasks.ReportStore;

import app.map.ClientInfo;
import app.map.IncidentTypeMessage;
import app.map.IncidentTypeMessageBuilder;
import app.map.LayerList;
import app.map.LayerListBuilder;
import app.map.TrafficReportRequest;
import app.map.TrafficReportRequestBuilder;

import app.tiles.ReportFunctions;

import app.guidance2.IndexedCallback;

import app.future.BaseFuture;
import app.future.Pool;
import futures.DirectExecutor;
import futures.SettableResult;

import dm.MapStateSource;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.z1_2;

import app.navigation.state.StateRegistry;

import app.time.TimeSource;

import app.session.ReportConfig;

import app.location2.LocationSource;

import app.proto3.TrafficFlags;

import hp.RouteKey;

import net.eldatra.error.CallHandle;

import tormera.CellId;
import tormera.LatLng;

import java.time.Duration;
import java.time.Instant;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.stream.Stream;

import app.location.LocationFix;

import app.phenotype2.PhenotypeFlag;

import rm.NavigationStateSource;

import media.util.ConstantMaps;

import app.traffic.convert.RouteConverters;

import app.core3.EmptyPayload;
import app.core3.Holder;

import app.time.TimeConverter;

import navigation2.ResponseHandler;

import app.util6.Utils;

import collect.ActivityDefaults;
import collect.CollectionUtils;
import collect.ListCollectors;
import collect.DefaultState;
import collect.Log2;

import navigation.messages2.ClientParams;
import navigation.messages2.ClientParamsBuilder;

import yo.ReportClient;

public final class TrafficManager implements TrafficReportSource, DetailsMessage, AppStateListener {
  /**
   * Holds ten IncidentTypeMessage entries: every type in the static block's first array except
   * INCIDENT_ROAD_CLOSED. Each request passes them to v_2.l together with its incidentTypes list.
   */
  public static final ActivityDefaults INCIDENT_TYPES;

  /**
   * The transformed future of the most recent requestReport call; each call overwrites it.
   */
  public BaseFuture pendingFetch;

  /**
   * Non-null exactly while an observer is registered on locationUpdates; only the synchronized
   * start and stop methods change it.
   */
  public IndexedObserver locationObserver;

  /**
   * Route from the latest navigation snapshot, null until onUpdate first runs. requestReport
   * copies it at call time into its ReportCallback, so a result is filed under the route that was
   * current when the request went out.
   */
  public RouteKey routeKey;

  /**
   * Latest report list, written only by TrafficTask after a successful fetch and searched by
   * findCachedReport; null until the first such write.
   */
  public TrafficReportList lastRoute;

  /**
   * Last AppStateEvent state handled; it starts at 0.
   */
  public int appState;

  /**
   * Starts out holding EmptyPayload. onUpdate publishes cached report info into it, and
   * ReportCallback publishes fetched results into it.
   */
  public final TaskRunner locationHolder;

  public boolean initialized;

  public final ReportClient client;

  public final LocationSource locationSource;

  public final MapStateSource layerRegistry;

  public final ReportStore locationProvider;

  public final Executor mainExecutor;

  public final Executor backgroundExecutor;

  public final TimeSource timeSource;

  /**
   * When false, the constructor registers no listener and startLocationUpdates returns at once, so
   * the manager does no work.
   */
  public final boolean isLocationReportingEnabled;

  /**
   * True sends every listener to mainExecutor. False uses DirectExecutor for the constructor's
   * registrations and backgroundExecutor for location updates and fetch results.
   */
  public final boolean useMainThread;

  /**
   * Age limit taken from freshnessHours; findCachedReport ignores any report that is not newer
   * than now minus this duration.
   */
  public final Duration maxReportAge;

  public final Duration refreshInterval;

  public final int maxEntries;

  public final ReportConfig config;

  static {
    NativeLoader.forName("com.google.android.libraries.navigation.internal.fi.p");
    Object[] all = new Object[11];
    all[0] = toIncidentType(IncidentType.INCIDENT_ROAD_CLOSED);
    IncidentType crash = IncidentType.INCIDENT_CRASH;
    all[1] = toIncidentType(crash);
    IncidentType suspectedJam = IncidentType.INCIDENT_SUSPECTED_JAM;
    all[2] = toIncidentType(suspectedJam);
    IncidentType police = IncidentType.INCIDENT_POLICE_PRESENCE;
    all[3] = toIncidentType(police);
    IncidentType speedCamera = IncidentType.INCIDENT_MOBILE_SPEED_CAMERA;
    all[4] = toIncidentType(speedCamera);
    IncidentType construction = IncidentType.INCIDENT_CONSTRUCTION;
    all[5] = toIncidentType(construction);
    IncidentType laneClosure = IncidentType.INCIDENT_LANE_CLOSURE;
    all[6] = toIncidentType(laneClosure);
    IncidentType objectOnRoad = IncidentType.INCIDENT_OBJECT_ON_ROAD;
    all[7] = toIncidentType(objectOnRoad);
    IncidentType flood = IncidentType.INCIDENT_FLOOD;
    all[8] = toIncidentType(flood);
    IncidentType fog = IncidentType.INCIDENT_FOG;
    all[9] = toIncidentType(fog);
    IncidentType snow = IncidentType.INCIDENT_SNOW;
    all[10] = toIncidentType(snow);
    Log2 sentinel = DefaultState.sentinel;
    CollectionUtils.checkElements(11, all);
    DefaultState.fromArray(11, all);
    // Same types in the same order as the first array, minus INCIDENT_ROAD_CLOSED; the count ten
    // passed below matches this array's length.
    Object[] reported = {
      toIncidentType(crash),
      toIncidentType(suspectedJam),
      toIncidentType(police),
      toIncidentType(speedCamera),
      toIncidentType(construction),
      toIncidentType(laneClosure),
      toIncidentType(objectOnRoad),
      toIncidentType(flood),
      toIncidentType(fog),
      toIncidentType(snow)
    };
    CollectionUtils.checkElements(10, reported);
    INCIDENT_TYPES = DefaultState.fromArray(10, reported);
  }

  public TrafficManager(
      ReportClient client,
      LocationSource locationSource,
      MapStateSource layerRegistry,
      ReportStore store,
      Executor mainExecutor,
      Executor backgroundExecutor,
      TimeSource timeSource,
      PhenotypeFlag flags,
      NavigationStateSource navigationState,
      ReportConfig config,
      StateRegistry registry) {
    Executor executor = mainExecutor;
    locationHolder = new TaskRunner(EmptyPayload.INSTANCE);
    initialized = false;
    this.client = client;
    this.locationSource = locationSource;
    this.layerRegistry = layerRegistry;
    locationProvider = store;
    this.mainExecutor = mainExecutor;
    this.backgroundExecutor = backgroundExecutor;
    this.timeSource = timeSource;
    // flags.get() is read once per setting, and each value is cast to TrafficFlags.
    boolean enabled = isLocationReportingEnabled = ((TrafficFlags) flags.get()).enabled;
    boolean useMain = ((TrafficFlags) flags.get()).useMainThread;
    this.useMainThread = useMain;
    // Hour counts become Durations; for example, freshnessHours 3 gives a three-hour maxReportAge.
    maxReportAge = Duration.ofHours(((TrafficFlags) flags.get()).freshnessHours);
    refreshInterval = Duration.ofHours(((TrafficFlags) flags.get()).expiryHours);
    maxEntries = ((TrafficFlags) flags.get()).maxEntries;
    this.config = config;
    // Returning here leaves no listener on navigation state, the registry or the store, so nothing
    // reaches onUpdate or onAppStateChanged through them.
    if (!enabled) {
      return;
    }
    DeferredFuture state = navigationState.navigationState.observableState;
    DirectExecutor direct = DirectExecutor.INSTANCE;
    // All three registrations pick mainExecutor when useMainThread is set and DirectExecutor
    // otherwise; the local executor is the same mainExecutor.
    state.addListener(this, useMain ? mainExecutor : direct);
    registry.register(this, !useMain ? direct : mainExecutor);
    RouteConverters.addFailureListener(store.getData(), new IndexedCallback(2, this), !useMain ? direct : executor);
  }

  /**
   * A report matches only when three things hold: its route key equals key.getKey(), its language
   * tag equals the current default locale's tag, and isCongested equals flag. Reports stored under
   * an earlier locale therefore stop matching after a locale change. key must be non-null.
   */
  public static boolean matchesReport(TrafficReport report, RouteKey key, boolean flag) {
    return report.routeKey.equals(key.getKey())
        && report.languageTag.equals(Locale.getDefault().toLanguageTag())
        && report.isCongested == flag;
  }

  /**
   * Builds a one-field message: type gets the enum's code and bit 1 is set in flags. The same
   * o()/r() check on builder.b comes before every field write in this file and in TrafficTask.
   */
  public static IncidentTypeMessage toIncidentType(IncidentType type) {
    v_2 builder = (IncidentTypeMessageBuilder) IncidentTypeMessage.DEFAULT_INSTANCE.u();
    if (!builder.b.o()) {
      builder.r();
    }
    IncidentTypeMessage message = (IncidentTypeMessage) builder.b;
    message.type = type.code;
    message.flags |= 1;
    return (IncidentTypeMessage) builder.u();
  }

  @Override
  public final void onUpdate(ListenerFuture snapshot) {
    // routeKey is assigned from the snapshot before the lookup, so a later requestReport uses the
    // new route even when nothing cached matches. A missing match is still published, as
    // Holder.fromNullable of null.
    Holder cached =
        Holder.fromNullable(findCachedReport(routeKey = (RouteKey) snapshot.getValue()))
            .map(ReportFunctions.CACHED_TO_INFO);
    locationHolder.publish(cached);
  }

  /**
   * Synchronized with stopLocationUpdates so that locationObserver and the listener registration
   * always change together.
   */
  public final synchronized void startLocationUpdates() {
    if (!isLocationReportingEnabled) {
      return;
    }
    // Any existing observer is removed first, so repeated calls leave exactly one registered. The
    // nested synchronized call re-enters the same monitor.
    if (locationObserver != null) {
      stopLocationUpdates();
    }
    IndexedObserver observer = locationObserver = new IndexedObserver(5, this);
    LocationSource source = locationSource;
    boolean useMain = this.useMainThread;
    // Unlike the constructor's listeners, location updates go to backgroundExecutor rather than
    // DirectExecutor when useMainThread is false.
    source.locationUpdates.observable
        .addListener(observer, useMain ? mainExecutor : backgroundExecutor);
  }

  /**
   * Builds and sends one request for the given location and wires its result to a ReportCallback.
   * routeKey is read once, at the start of the call.
   */
  public final void requestReport(LocationFix fix) {
    // Clears the low bits of the cell id and sets a fixed marker bit.
    long parent =
        CellId.fromLatLng(LatLng.fromDegrees(fix.latitude, fix.longitude)).id & ~0x3ffffffffL;
    long cellIdValue;
    // Ids that differ only in their low 34 bits map to the same value. For example, 0x7ABCD1234
    // and 0x300000000 both become 0x400000000. This value is sent as cellId and also handed to
    // ReportCallback.
    CellId cellId = new CellId(cellIdValue = parent | 0x400000000L);
    RouteKey route = routeKey;
    // Throws NullPointerException here, before any request is built, if config is null.
    config.getClass();
    v_2 requestBuilder = (TrafficReportRequestBuilder) TrafficReportRequest.DEFAULT_INSTANCE.u();
    v_2 paramsBuilder = (ClientParamsBuilder) ClientParams.DEFAULT_INSTANCE.u();
    if (!paramsBuilder.b.o()) {
      paramsBuilder.r();
    }
    ClientParams params = (ClientParams) paramsBuilder.b;
    params.code = 89;
    params.flags |= 0x10000;
    if (!requestBuilder.b.o()) {
      requestBuilder.r();
    }
    TrafficReportRequest request1 = (TrafficReportRequest) requestBuilder.b;
    request1.clientParams = (ClientParams) paramsBuilder.u();
    // Request field writes set flags bits in this order: 1 for clientParams, 2 for cellId, 4 for
    // layers.
    request1.flags |= 1;
    if (!requestBuilder.b.o()) {
      requestBuilder.r();
    }
    TrafficReportRequest request2 = (TrafficReportRequest) requestBuilder.b;
    s0 types = request2.incidentTypes;
    // Unless the a2_2 check passes, incidentTypes is first replaced by
    // ConstantMaps.copyWithDoubledCapacity of itself, and then handed to v_2.l along with
    // INCIDENT_TYPES.
    if (!((a2_2) types).a) {
      request2.incidentTypes = ConstantMaps.copyWithDoubledCapacity(types);
    }
    s0 mutableTypes = request2.incidentTypes;
    v_2.l(INCIDENT_TYPES, mutableTypes);
    if (!requestBuilder.b.o()) {
      requestBuilder.r();
    }
    TrafficReportRequest request3 = (TrafficReportRequest) requestBuilder.b;
    request3.flags |= 2;
    request3.cellId = cellIdValue;
    v_2 layersBuilder = (LayerListBuilder) LayerList.DEFAULT_INSTANCE.u();
    // Active layers come from layerRegistry, are each mapped by LayerMappers.TO_PROTO and are
    // gathered into a list. An empty set yields an empty layer list, as it does with
    // MapStateHolder.
    Stream stream = layerRegistry.getActiveLayers().stream().map(LayerMappers.TO_PROTO);
    Log2 sentinel = DefaultState.sentinel;
    Iterable layers = (Iterable) stream.collect(ListCollectors.TO_LIST);
    if (!layersBuilder.b.o()) {
      layersBuilder.r();
    }
    LayerList list = (LayerList) layersBuilder.b;
    s0 entries = list.entries;
    if (!((a2_2) entries).a) {
      list.entries = ConstantMaps.copyWithDoubledCapacity(entries);
    }
    v_2.l(layers, list.entries);
    LayerList builtLayers = (LayerList) layersBuilder.u();
    if (!requestBuilder.b.o()) {
      requestBuilder.r();
    }
    TrafficReportRequest request4 = (TrafficReportRequest) requestBuilder.b;
    request4.layers = builtLayers;
    request4.flags |= 4;
    TrafficReportRequest request = (TrafficReportRequest) requestBuilder.u();
    ReportClient client = this.client;
    client.getClass();
    SettableResult pending = new SettableResult();
    ResponseHandler handler = new ResponseHandler(client, pending);
    DirectExecutor direct = DirectExecutor.INSTANCE;
    // The request is sent on DirectExecutor. The returned CallHandle is kept only by the
    // SwitchRunnable listener registered on pending.
    CallHandle call = client.send(request, handler, direct);
    pending.addListener(Utils.wrapRunnable(new SwitchRunnable(24, pending, call)), direct);
    Executor background = this.backgroundExecutor;
    Executor main = mainExecutor;
    boolean useMain = this.useMainThread;
    // pendingFetch is pending transformed by RESPONSE_TO_INFO. ReportCallback receives the route
    // captured above, the coarsened cell and forceRefresh false. Both the transform and the
    // callback run on mainExecutor or backgroundExecutor, depending on useMainThread.
    RouteConverters.addFailureListener(
        pendingFetch =
            Pool.transform(pending, ReportFunctions.RESPONSE_TO_INFO, useMain ? main : background),
        new ReportCallback(this, route, cellId, false),
        useMain ? main : background);
  }

  /**
   * Does nothing when no observer is registered. Otherwise it unregisters the observer and clears
   * the field so startLocationUpdates can register a new one.
   */
  public final synchronized void stopLocationUpdates() {
    IndexedObserver observer = this.locationObserver;
    if (observer != null) {
      locationSource.locationUpdates.observable.removeListener(observer);
      this.locationObserver = null;
      return;
    }
  }

  /**
   * Returns the first report in lastRoute, in list order, that matches key with flag false and is
   * newer than maxReportAge. A stale match is skipped rather than ending the search. Returns null
   * when lastRoute or key is null, or when no report qualifies.
   */
  public final CachedReport findCachedReport(RouteKey key) {
    TrafficReportList reports = this.lastRoute;
    if (reports != null && key != null) {
      config.getClass();
      for (TrafficReport report : (Iterable<TrafficReport>) reports.reports) {
        z1_2 stored = report.timestamp;
        // A missing timestamp is read as z1_2.c instead of failing.
        if (stored == null) {
          stored = z1_2.c;
        }
        z1_2 normalized = TimeConverter.combine(stored.a, stored.b);
        Instant instant = Instant.ofEpochSecond(normalized.a, normalized.b);
        if (matchesReport(report, key, false)) {
          Duration maxAge = maxReportAge;
          // isAfter is strict: with a two-hour limit, a report stamped 90 minutes ago qualifies,
          // but one stamped exactly two hours ago does not.
          if (instant.isAfter(timeSource.now().minus(maxAge))) {
            ClientInfo location;
            // A report without a location yields ClientInfo.defaultInstance.
            return new CachedReport(
                (location = report.location) == null ? ClientInfo.defaultInstance : location,
                instant);
          }
        }
      }
    }
    return null;
  }

  @Override
  public final void onAppStateChanged(AppStateEvent event) {
    int current = this.appState;
    int next = event.state;
    // Repeated states are ignored. State 1 stops updates, and any other new state starts them.
    // Since appState starts at 0, a first event with state 0 changes nothing.
    if (current == next) {
      return;
    }
    this.appState = next;
    if (next == 1) {
      stopLocationUpdates();
      return;
    }
    startLocationUpdates();
  }
}
