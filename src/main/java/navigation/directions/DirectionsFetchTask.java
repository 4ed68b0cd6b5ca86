/*
 * Builds one directions request from a camera state, an origin, waypoints and route options, and
 * hands it to a DirectionsFetcher on whatever thread runs it. run() first assembles a TripSource:
 * the origin followed by the waypoints, an empty stop list, a road segment message with fixed
 * values, the request as a proto and the preferred distance unit. It checks the travel mode, then
 * locks the fetcher and rebuilds the TripSource with a request time taken from the fetcher's
 * clock. Still under that lock it starts the wait-time timer, moves the fetcher's state forward
 * and calls fetchDirections. The fetcher must be in state 1 when the task runs, or the check at
 * the start of the locked block fails.
 */
package navigation.directions;

import android.os.Trace;

import app.telemetry.ConfigMessage;

import com.google.android.libraries.navigation.internal.proto.b0_2;

import app.imaging.ReportSummaryBuilder;
import app.imaging.RoadSegmentInfo;

import app.di2.DirectionsFetcher;

import app.format.DistanceFormatter;

import app.clearcut.TimerFactory;

import app.config7.LocationHints;
import app.config7.SharingProfile;

import app.core3.StateChecks;

import app.metrics2.DirectionsMetrics;

import app.navigation3.DispatchFunction;

import app.proto13.DistanceUnit;
import app.proto13.SessionMessage2;
import app.proto13.TripMessage;

import tracing.TraceSection;
import tracing.Tracer;

import app.offline.OfflineRequest;

import navigation.route.RouteMetadata;

import app.clearcut.ClearcutController;

import maps.render.MapViewController;

import positioning.CameraState;

import app.settings.UnitSettings;

import net.eldatra.error.FetchErrorHandler;

import app.trip.TripSource;

import navigation.route.NavEntity;
import navigation.route.NavEntityBase;

import collect.ActivityDefaults;
import collect.DefaultState;
import collect.ListCursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * All fields are set once by the constructor and read only by run(), so one instance describes
 * exactly one fetch.
 */
public final class DirectionsFetchTask implements Runnable {
   public final MapViewController context;
   public final CameraState request;
   public final DirectionsFetcher fetcher;
   public final NavEntityBase origin;
   /**
    * Each element is cast to NavEntityBase in run(), so a non-entity element throws
    * ClassCastException there.
    */
   public final ArrayList waypoints;
   public final List alternatives;
   public final SharingProfile routeOptions;

   public DirectionsFetchTask(MapViewController context, CameraState request, DirectionsFetcher fetcher, NavEntity origin, ArrayList waypoints, List alternatives, SharingProfile routeOptions) {
      this.context = context;
      this.request = request;
      this.fetcher = fetcher;
      this.origin = origin;
      this.waypoints = waypoints;
      this.alternatives = alternatives;
      this.routeOptions = routeOptions;
   }

   @Override
   public final void run() {
      // Nothing is ever added to this list, so the stops passed on are always empty.
      ArrayList destinations = new ArrayList();
      // The cast throws ClassCastException unless the alternatives list is a DefaultState.
      ListCursor cursor = ((DefaultState)this.alternatives).listIterator(0);
      if (cursor.hasNext()) {
         // Any alternative fails the cast; the list is expected to be empty.
         cursor.next().getClass();
         throw new ClassCastException();
      }

      SharingProfile profile = this.routeOptions;
      CameraState request = this.request;
      MapViewController context = this.context;
      SharingProfile defaultProfile = SharingProfile.DEFAULT_INSTANCE;
      ArrayList entities = new ArrayList();
      ArrayList stops = new ArrayList();
      HashMap extras = new HashMap();
      RoadSegmentInfo defaultSegment = RoadSegmentInfo.defaultInstance; // the declared name of its default instance
      LocationHints hints = LocationHints.DEFAULT_INSTANCE;
      ConfigMessage config = request.toProto();
      // The unit comes from the context's delegate as UnitSettings. A null result falls back to
      // REGIONAL below, so the TripSource never gets a null unit.
      DistanceUnit resolvedUnit = DistanceFormatter.fetchPreferredUnit((UnitSettings)context.delegate);
      DistanceUnit unit = resolvedUnit;
      if (resolvedUnit == null) {
         unit = DistanceUnit.REGIONAL;
      }

      NavEntityBase origin = this.origin;
      boolean enabled = context.flag;

      stops.clear();
      stops.addAll(destinations);
      // The origin always comes first, then the waypoints in iteration order. For example, origin
      // O with waypoints [A, B] gives entities [O, A, B].
      entities.add(origin);
      Iterator iterator = this.waypoints.iterator();

      while (iterator.hasNext()) {
         NavEntityBase waypoint = (NavEntityBase)iterator.next();
         entities.add(waypoint);
      }

      // The segment is built from a builder of the default instance: endIndex set to 11, laneCount
      // set to 4, and bits 1 and 2 OR'ed into startIndex, before u() produces segmentInfo.
      ReportSummaryBuilder builder = (ReportSummaryBuilder)RoadSegmentInfo.defaultInstance.u();
      if (!builder.b.o()) {
         builder.r();
      }

      b0_2 message = builder.b;
      RoadSegmentInfo segment = (RoadSegmentInfo)message;
      segment.endIndex = 11;
      segment.startIndex |= 1;
      if (!message.o()) {
         builder.r();
      }

      DirectionsFetcher fetcher = this.fetcher;
      segment = (RoadSegmentInfo)builder.b;
      segment.laneCount = 4;
      segment.startIndex |= 2;
      RoadSegmentInfo segmentInfo = (RoadSegmentInfo)builder.u();
      // The travel mode check is skipped when the profile kind is 64. Otherwise a null vehicle is
      // replaced by the default instance, and the missing bit 1 is reported before the missing bit
      // 2.
      if (profile.kind != 64) {
         SessionMessage2 vehicle = profile.vehicle;
         if (vehicle == null) {
            vehicle = SessionMessage2.DEFAULT_INSTANCE;
         }

         if ((vehicle.bitField0 & 1) == 0) {
            throw new UnsupportedOperationException("Travel mode must be set");
         }

         vehicle = profile.vehicle;
         if (vehicle == null) {
            vehicle = SessionMessage2.DEFAULT_INSTANCE;
         }

         if ((vehicle.bitField0 & 2) == 0) {
            throw new UnsupportedOperationException("Travel mode Filtering must be set");
         }
      }

      // This first TripSource has null metadata and a null request time, and strict is fixed to
      // true. Both values are set in the copy made under the fetcher lock.
      TripSource params = new TripSource(profile, DefaultState.copyOf(entities), DefaultState.copyOf(stops), hints, segmentInfo, null, config, unit, null, enabled, true, extras);
      ActivityDefaults defaults = ActivityDefaults.EMPTY;
      // Locking the fetcher keeps the state check, the field writes and fetchDirections in one
      // step, relative to any other code that also locks this fetcher.
      synchronized (fetcher) {
         StateChecks.checkState(fetcher.getState().stateCode == 1);
         TraceSection section = Tracer.begin("DirectionsFetcherImpl.prepareForFetch");
         TripSource prepared;
         try {
            ClearcutController registry = fetcher.registry;
            // A new offline request and a user-wait-time timer are stored on the fetcher for each
            // fetch, replacing any earlier ones.
            fetcher.offlineRequest = new OfflineRequest(registry);
            fetcher.primarySubscription = ((TimerFactory)registry.getMetric(DirectionsMetrics.directionsFetchTimeUserWaitTime)).start();
            // The request time is taken in epoch milliseconds at preparation time, not when the
            // task was built.
            long now = fetcher.clock.now().toEpochMilli();
            FetchErrorHandler errorHandler = params.errorHandler;
            SharingProfile emptyProfile = SharingProfile.DEFAULT_INSTANCE;
            ArrayList copiedEntities = new ArrayList();
            ArrayList copiedStops = new ArrayList();
            HashMap copiedExtras = new HashMap();
            LocationHints copiedHints = LocationHints.DEFAULT_INSTANCE;
            SharingProfile copiedProfile = params.profile;
            RoadSegmentInfo copiedSegment = params.segmentInfo;
            copiedEntities.addAll(params.waypoints);
            copiedStops.addAll(params.alternatives);
            RouteMetadata metadata = (RouteMetadata) params.metadata;
            ConfigMessage copiedConfig = params.config;
            DistanceUnit copiedUnit = params.distanceUnit;
            boolean copiedEnabled = params.enabled;
            boolean copiedStrict = params.strict;
            copiedExtras.putAll(params.extras);
            Long requestTime = now;
            // The same travel mode rule is checked again on the copied profile, so the copy throws
            // under the same conditions as the first build.
            if (copiedProfile.kind != 64) {
               SessionMessage2 vehicle = copiedProfile.vehicle;
               if (vehicle == null) {
                  vehicle = SessionMessage2.DEFAULT_INSTANCE;
               }

               if ((vehicle.bitField0 & 1) == 0) {
                  throw new UnsupportedOperationException("Travel mode must be set");
               }

               vehicle = copiedProfile.vehicle;
               if (vehicle == null) {
                  vehicle = SessionMessage2.DEFAULT_INSTANCE;
               }

               if ((vehicle.bitField0 & 2) == 0) {
                  throw new UnsupportedOperationException("Travel mode Filtering must be set");
               }
            }

            prepared = new TripSource(copiedProfile, DefaultState.copyOf(copiedEntities), DefaultState.copyOf(copiedStops), copiedHints, copiedSegment, metadata, copiedConfig, copiedUnit, requestTime, copiedEnabled, copiedStrict, copiedExtras);
            // The first TripSource's error handler absorbs the prepared copy's handler.
            errorHandler.merge(prepared.errorHandler);
            // The fetcher's state is moved on with the prepared trip before the fetch starts.
            fetcher.updateState(new DispatchFunction(3, prepared));
         } catch (Throwable e) {
            if (section != null) {
               try {
                  Trace.endSection();
               } catch (Throwable suppressed) {
                  e.addSuppressed(suppressed);
               }
            }

            throw e;
         }

         if (section != null) {
            Trace.endSection();
         }

         SharingProfile preparedProfile = prepared.profile;
         if (preparedProfile != null && (preparedProfile.bits & 4) != 0) {
            TripMessage trip = preparedProfile.trip;
            boolean visible = (trip == null ? TripMessage.DEFAULT_INSTANCE : trip).visible;
         }

         // The fetch is issued while the fetcher lock is still held.
         fetcher.fetchDirections(prepared);
      }
   }
}
