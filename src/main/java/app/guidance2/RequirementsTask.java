/*
 * Builds and starts a navigation session in kind 0. An origin spec from the camera position goes
 * first, followed by the given waypoints. The calculator's profile and travel mode, with the
 * anchor as vehicle spec, form a validated sharing profile. That profile, default hints, a freshly
 * built road-segment message, camera telemetry and the preferred distance unit are wrapped into a
 * RouteRequest, whose proto the session factory starts. Any throwable raised in get, checked or
 * not, reaches the caller unchanged.
 */
package app.guidance2;

import positioning.CameraState;
import app.config7.IconType;
import app.config7.LocationHints;
import app.config7.LocationUpdate2;
import app.config7.SharingProfile;
import app.core3.Endpoint;
import app.format.DistanceFormatter;
import app.imaging.RateValue;
import app.imaging.ReportSummaryBuilder;
import app.imaging.RoadSegmentInfo;
import app.mapping.support.RouteSessionFactory;
import requests.RouteRequest;
import app.proto13.DistanceUnit;
import app.proto13.SessionMessage2;
import summary.LocationSummary;
import app.routing3.RouteRequestBuilder;
import app.runtime2.NavSessionManager;
import app.telemetry.ConfigMessage;
import collect.DefaultState;
import collect.ActivityDefaults;
import navigation.route.DurationCalculator;
import navigation.route.NavEntityBase;
import navigation.route.RouteSpecBuilder;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Kind 0 starts navigation from the camera position plus waypoints. Any other kind sends an RPC
 * once readiness requirements complete (its lines wait in RequirementsTaskKinds: the RPC layer is not in
 * the tree). Each field's type depends on kind; see the casts opening each branch.
 */
public final class RequirementsTask implements Endpoint {
   /**
    * Only 0 has a branch in get, and any other value reaches the default case.
    */
   public final int kind;
   public final Object options;
   public final Object routes;
   public final Object mode;
   public final Object engine;
   public final Object context;

   /**
    * Field names do not match their kind-0 contents: context holds the Mode, engine the
    * CameraState, mode the DurationCalculator, options the v2_2 anchor, and routes the
    * DefaultState of waypoints.
    */
   public RequirementsTask(Object context, Object engine, Object routes, Object mode, Object options, int kind) {
      this.kind = kind;
      this.context = context;
      this.engine = engine;
      this.routes = routes;
      this.mode = mode;
      this.options = options;
   }

   @Override
   public final Object get() {
      try {
         switch(this.kind) {
            case 0: {
               Mode engine = (Mode)this.context;
               RouteSessionFactory factory = engine.sessionFactory;
               CameraState camera = (CameraState)this.engine;
               NavSessionManager sessionManager = engine.sessionManager;
               DurationCalculator calculator = (DurationCalculator)this.mode;
               SharingProfile profile = calculator.profile;
               v2_2 anchor = (v2_2)this.options;
               DefaultState waypoints = (DefaultState)this.routes;
               // The session report is taken before the request is assembled and is handed to
               // buildProto at the end.
               LocationUpdate2 locationUpdate = sessionManager.buildSessionReport(true);
               RateValue rate = calculator.travelMode;
               // Dereferences the factory so that a null sessionFactory fails with
               // NullPointerException before any request work starts.
               factory.getClass();
               ArrayList specs = new ArrayList();
               h0_2 latLng;
               // A null camera is allowed: the origin spec then has a null position, and telemetry
               // is null too.
               if (camera == null) {
                  latLng = null;
               } else {
                  latLng = camera.getPosition();
               }
               // The origin spec has serial 1 and no caption. It is added first, so the origin
               // always precedes the waypoints, which keep their own order.
               RouteSpecBuilder originBuilder = NavEntityBase.newBuilder();
               originBuilder.serial = 1;
               originBuilder.caption = null;
               originBuilder.origin = latLng;
               specs.add(originBuilder.build());
               specs.addAll(waypoints);
               SharingProfile defaultProfile = SharingProfile.DEFAULT_INSTANCE;
               ArrayList routeSpecs = new ArrayList();
               ArrayList extraSpecs = new ArrayList();
               HashMap extras = new HashMap();
               RoadSegmentInfo defaultSegment = RoadSegmentInfo.defaultInstance;
               LocationHints hints = LocationHints.DEFAULT_INSTANCE;
               // The location summary is derived from the camera even when the camera is null.
               LocationSummary support = android.support.v4.media.session.b_2.c(camera);
               ConfigMessage telemetry;
               if (camera == null) {
                  telemetry = null;
               } else {
                  telemetry = camera.toProto();
               }

               DistanceUnit unit = DistanceFormatter.fetchPreferredUnit(factory.client);
               // Before each write, the builder's current message is checked with o() and r() is
               // called when the check fails. b is then read again, so every write lands on the
               // message the builder holds at that moment.
               v_2 segmentBuilder = (ReportSummaryBuilder)defaultSegment.u();
               if (!segmentBuilder.b.o()) {
                  segmentBuilder.r();
               }
               b0_2 message = segmentBuilder.b;
               RoadSegmentInfo segment = (RoadSegmentInfo)message;
               // startIndex is OR-ed with 1 here and with 2 after laneCount is written. Starting
               // from 0, it ends at 3.
               segment.endIndex = 11;
               segment.startIndex |= 1;
               if (!message.o()) {
                  segmentBuilder.r();
               }
               RoadSegmentInfo mutableSegment = (RoadSegmentInfo)segmentBuilder.b;
               mutableSegment.laneCount = 4;
               mutableSegment.startIndex |= 2;
               // u() on the builder yields the finished segment passed to the RouteRequest.
               RoadSegmentInfo segmentInfo = (RoadSegmentInfo)segmentBuilder.u();

               // The profile and travel mode come from the calculator, and the anchor is attached
               // as the vehicle spec.
               RouteRequestBuilder requestBuilder = factory.routeService.profileBuilder(profile, rate);
               requestBuilder.vehicleSpec = anchor;
               SharingProfile request = requestBuilder.build();
               int count = specs.size();

               // Each spec is cast to NavEntityBase, so a waypoint of any other type throws
               // ClassCastException here.
               for(int i = 0; i < count; ++i) {
                  routeSpecs.add((NavEntityBase)specs.get(i));
               }

               // When the request kind is not 64, the vehicle message (DEFAULT_INSTANCE when null)
               // must have bits 1 and 2 of bitField0 set. For example, bitField0 = 1 passes the
               // first check and then throws "Travel mode Filtering must be set".
               if (request.kind != 64) {
                  SessionMessage2 vehicle = request.vehicle;
                  if (((vehicle == null ? SessionMessage2.DEFAULT_INSTANCE : vehicle).bitField0 & 1) == 0) {
                     throw new UnsupportedOperationException("Travel mode must be set");
                  }

                  if (((vehicle == null ? SessionMessage2.DEFAULT_INSTANCE : vehicle).bitField0 & 2) == 0) {
                     throw new UnsupportedOperationException("Travel mode Filtering must be set");
                  }
               }

               // Extra specs and the extras map are empty, and both boolean arguments are false.
               RouteRequest routeRequest = new RouteRequest(request, DefaultState.copyOf(routeSpecs), DefaultState.copyOf(extraSpecs),
                   hints, segmentInfo, support, telemetry, unit, null, false, false, extras);
               Object icons = DefaultState.of(IconType.SVG_INCIDENT_LIGHT);
               ActivityDefaults emptyList = ActivityDefaults.EMPTY;
               // The proto carries the request, a single-item incident icon list and the earlier
               // session report. It is started with code 4, true and the camera, which may be
               // null.
               return factory.startNavigation(factory.protoConverter.buildProto(routeRequest, null, DefaultState.of(IconType.SVG_INCIDENT_LIGHT), locationUpdate, false), 4, true, camera, null, null);
            }
            default:
               // The AssertionError also passes through the catch below and reaches the caller
               // unchanged.
               throw new AssertionError("RequirementsTask kind " + this.kind + " (an RPC after its readiness requirements) waits in RequirementsTaskKinds");
         }
      } catch (Throwable undeclared) {
         // Wrapping the whole switch lets checked exceptions from the calls above escape get
         // without being declared or wrapped.
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * T is inferred as RuntimeException at the call site, so any throwable is rethrown as-is. The
    * return type only lets callers write throw sneakyThrow(...); the method never returns.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
