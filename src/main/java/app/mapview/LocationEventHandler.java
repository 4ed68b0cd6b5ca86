/*
 * Handles one location event for the shared MapController inside a trace section. It first records
 * the payload. A null payload clears the location state and stats. Otherwise the handler stores
 * the location, judges its freshness, starts updates once, updates the location layer and stats,
 * and refreshes the camera when the layer changed. All state lives on MapController.
 */
package app.mapview;

import android.os.Trace;

import freshness.LocationFreshness;

import java.time.Duration;
import java.time.Instant;

import location.CameraState;
import location.LocationEvent;

import levels.LogLevel;

import mapview.MapContainer;

import recording.LocationRecorderImpl;

import stats.LocationStats;

import timeutil.DurationUtils;

import tracing.TraceSection;
import tracing.Tracer;

public final class LocationEventHandler {
   public final MapController mapController;

   public LocationEventHandler(MapController mapController) {
      this.mapController = mapController;
   }

   public final void onLocationEvent(LocationEvent event) {
      TraceSection traceSection = Tracer.beginSection("MyLocationController.onGmmLocationEvent");
      try {
         MapController controller = this.mapController;
         CameraState location = (CameraState)event.payload;
         // Recording happens before the null and container checks, so every non-null location is
         // recorded even if it is later dropped.
         if (location != null) {
            long elapsedMillis = DurationUtils.toDuration(location.elapsedRealtime).toMillis();
            ((LocationRecorderImpl)controller.locationRecorder).record(location, elapsedMillis);
         }

         CameraState newLocation = (CameraState)event.payload;
         boolean stale = false;
         // Set even when the container is missing below; lastLocation then keeps its previous
         // value.
         controller.hasLocation = newLocation != null;
         if (newLocation == null) {
            controller.lastLocation = null;
            controller.onLocationLost();
            LocationStats stats = controller.locationStats;
            // Stats are locked here and when written below, so a reset cannot interleave with an
            // update.
            synchronized(stats) {
               stats.reset();
            }
         } else {
            MapController current = this.mapController;
            MapContainer mapContainer = current.mapContainer;
            // Without a map container the location is logged and dropped.
            if (mapContainer == null) {
               MapController.logger.at(LogLevel.DEFAULT).withSiteId(511).log("mapContainer is null in onGmmLocationEvent().");
            } else {
               current.lastLocation = newLocation;
               mapContainer.onLocationUpdate();
               // The location is stale once it is older than the allowed age.
               if (current.config.useElapsedRealtime) {
                  // Elapsed-realtime mode compares against the clock's elapsed-realtime millis,
                  // and the other mode compares wall-clock Instants. A location exactly MAX_AGE
                  // old is not yet stale in either mode.
                  if (current.lastLocation.getElapsedRealtime().plus(LocationFreshness.MAX_AGE)
                        .compareTo(Duration.ofMillis(current.clock.elapsedRealtimeMillis()).plus(Duration.ZERO)) < 0) {
                     stale = true;
                  }
               } else {
                  Instant time = current.lastLocation.getTime();
                  Instant now = current.clock.now();
                  stale = time.plus(LocationFreshness.MAX_AGE).isBefore(now);
               }

               if (!stale) {
                  current.mapContainer.onFreshLocation();
               }

               // Checking started and calling startUpdates under the controller's monitor keeps
               // two events from both acting on started being false at once.
               synchronized(current) {
                  if (!current.started) {
                     current.startUpdates();
                  }
               }

               MapController updated = this.mapController;
               boolean changed = updated.locationLayer.setLocation(updated.lastLocation);
               LocationStats stats = updated.locationStats;
               synchronized(stats) {
                  // Falls back to the clock's current time when the location carries no timestamp.
                  stats.lastLocationTimeMillis = updated.lastLocation.hasTime()
                        ? updated.lastLocation.getTime().toEpochMilli()
                        : updated.clock.now().toEpochMilli();
                  stats.lastLocationElapsedMillis = DurationUtils.toDuration(updated.lastLocation.elapsedRealtime).toMillis();
               }

               // The camera is refreshed only when the location layer reports that its location
               // changed.
               if (changed) {
                  this.mapController.refreshCamera();
               }
            }
         }
      } catch (Throwable error) {
         if (traceSection != null) {
            try {
               Trace.endSection();
            } catch (Throwable suppressed) {
               error.addSuppressed(suppressed);
            }
         }

         throw error;
      }

      if (traceSection != null) {
         Trace.endSection();
      }

   }
}
