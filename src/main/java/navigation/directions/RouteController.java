/*
 * Drives a single route session at a time, from its start through waiting for a location fix to
 * launching the directions fetch. startRoute replaces any current session and cancels it at once
 * if the last location state is anything other than 0 or 3. scheduleRefresh either routes
 * immediately, when a fix is known, or arms a timeout on the background executor. Location events
 * registered by subscribeToLocation update the fix and route a session that is still waiting.
 * startRouting runs a DirectionsFetchTask on the executor from deps. Every method that changes
 * session state synchronizes on the controller.
 */
package navigation.directions;

import android.app.Application;

import app.binding.ServiceBinding;

import app.core3.StateChecks;

import app.di2.AppComponentProvider;
import app.di2.DirectionsFetcher;

import app.event.dispatch.EventDispatchTask;

import app.future.ScheduledTask;
import app.future.ClockSource;

import app.config7.SharingProfile;

import app.eventbus.ListenerBinding;
import events.ListenerRegistry;
import events.RegistryOwner;

import guidance.RouteEndReason;
import guidance.RouteListener;
import guidance.RouteTimerListener;

import location.LocationEvent;
import app.feature.Feature;
import positioning.CameraState;

import location.updates.LocationStateEvent;

import maps.render.MapViewController;

import navigation.route.NavEntity;
import navigation.route.NavEntityBase;
import navigation.route.RouteSpecBuilder;

import timing.RouteTimer;

import timeouts.TimeoutTask;

import java.util.Map;
import collect.ProviderFactory;
import collect.ActivityMap;

import threading.ThreadExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class RouteController implements EventDispatchTask.Receiver {
   public final ClockSource backgroundExecutor;
   public final ClockSource mainExecutor;
   public final RouteListener routeListener;
   public final RegistryOwner locationSource;
   public final MapViewController deps;
   /**
    * Latest fix converted for routing. It is null when the last location event carried no payload,
    * and startRouting needs it to be non-null.
    */
   public CameraState request;
   public RouteSession session;
   /**
    * At most one timeout is pending. It is cancelled with interruption, and the field is cleared
    * whenever the session routes or ends.
    */
   public ScheduledTask pendingTimeout;
   /**
    * Last location status code. Codes 0 and 3 are the only values that let a session continue.
    */
   public int locationState;

   public RouteController(MapViewController deps, RegistryOwner locationSource, ClockSource mainExecutor, ClockSource backgroundExecutor, RouteListener routeListener) {
      this.deps = deps;
      this.locationSource = locationSource;
      this.mainExecutor = mainExecutor;
      this.backgroundExecutor = backgroundExecutor;
      this.routeListener = routeListener;
   }

   /**
    * The three handlers use indexes 0, 1 and 2, which are the indexes onEvent switches on. Each
    * runs on the UI thread, bound through the main executor, and no location events reach this
    * controller until this method is called.
    */
   public final void subscribeToLocation() {
      ThreadExecutors thread = ThreadExecutors.UI_THREAD;
      ClockSource executor = this.mainExecutor;
      Map binding = ProviderFactory.of(thread, executor);
      ActivityMap builder = new ActivityMap(1);
      builder.put(LocationStateEvent.class, new EventDispatchTask(0, LocationStateEvent.class, this, thread, ListenerBinding.bindingExecutor(thread, binding), 17));
      builder.put(LocationEvent.class, new EventDispatchTask(1, LocationEvent.class, this, thread, ListenerBinding.bindingExecutor(thread, binding), 17));
      builder.put(ServiceBinding.class, new EventDispatchTask(2, ServiceBinding.class, this, thread, ListenerBinding.bindingExecutor(thread, binding), 17));
      Map handlers = builder.build();
      ((ListenerRegistry)this.locationSource).register(this, handlers);
   }

   /**
    * The bus hands each event to the handler of its index in subscribeToLocation. The latest
    * fix is the request routing starts from; a session waiting for it (its fetch not started) is
    * routed now and its timeout disarmed. What the loaded route (ServiceBinding) does here is not given.
    */
   @Override
   public final void onEvent(int index, Feature event) {
      if (index == 0) {
         this.onLocationStateChanged((LocationStateEvent) event);
      } else if (index == 1) {
         synchronized (this) {
            Object fix = ((LocationEvent) event).payload;
            this.request = fix == null ? null : app.guidance2.Mode.toNavigationFix((location.CameraState) fix);
            RouteSession waiting = this.session;
            if (this.request != null && waiting != null && waiting.fetcher == null) {
               if (this.pendingTimeout != null) {
                  this.pendingTimeout.cancel(true);
                  this.pendingTimeout = null;
               }
               this.scheduleRefresh(waiting);
            }
         }
      }
   }

   /**
    * An existing session is ended with ROUTE_CANCELED before the new one replaces it.
    */
   public final void startRoute(ArrayList points, List stops, SharingProfile options, long timeoutMs, RouteTimerListener listener, RouteTimer startTimer, RouteTimer arrivalTimer) {
      synchronized (this) {
         if (this.session != null) {
            this.cancelRoute(RouteEndReason.ROUTE_CANCELED);
         }

         RouteSession session = this.session = new RouteSession(points, stops, options, timeoutMs, listener, startTimer, arrivalTimer);
         synchronized (this) {
            int state = this.locationState;
            // Cancelling here sets the session to null, which the check below turns into an early
            // return.
            if (state != 0 && state != 3) {
               this.cancelRoute(RouteEndReason.LOCATION_DISABLED);
            }
         }

         if (this.session == null) {
            return;
         }

         RouteListener routeListener = this.routeListener;
         // getClass() makes a null route listener fail here with NullPointerException.
         routeListener.getClass();
         this.scheduleRefresh(session);
         points.size();
         routeListener.onRouteEnded();
      }
   }

   public final void onLocationStateChanged(LocationStateEvent event) {
      synchronized (this) {
         // The code is stored even when there is no session, so a later startRoute sees it.
         this.locationState = event.status.code;
         if (this.session == null) {
            return;
         }

         synchronized (this) {
            int state = this.locationState;
            if (state != 0 && state != 3) {
               this.cancelRoute(RouteEndReason.LOCATION_DISABLED);
            }
         }
      }
   }

   /**
    * Requires a current session, otherwise getClass() throws. The listener is told the reason
    * before the session is cleared and any pending timeout is cancelled.
    */
   public final synchronized void cancelRoute(RouteEndReason reason) {
      RouteSession session = this.session;
      session.getClass();
      session.listener.onFinished(reason);
      this.session = null;
      Future task = this.pendingTimeout;
      if (task != null) {
         task.cancel(true);
         this.pendingTimeout = null;
      }
   }

   /**
    * Does nothing for a session that is no longer current, such as one already replaced or
    * cancelled. If a fix is known it routes at once; otherwise it waits for one.
    */
   public final synchronized void scheduleRefresh(RouteSession target) {
      RouteSession session = this.session;
      if (target == session) {
         if (this.request != null) {
            this.startRouting();
            return;
         }

         RouteTimer timer = session.startTimer;
         if (timer != null) {
            synchronized (timer) {
               timer.markedAt = timer.source.clock.now();
            }
         }

         RouteSession current = this.session;
         // The cancelled field is set to true as the session begins waiting for a fix.
         current.cancelled = true;
         long timeoutMs = current.timeoutMs;
         // With a timeoutMs of 0 or below, no timeout is armed, and the session waits until a
         // location event arrives.
         if (timeoutMs > 0L) {
            this.pendingTimeout = this.backgroundExecutor.schedule(new TimeoutTask(1, this, target), timeoutMs, TimeUnit.MILLISECONDS);
         }
      }
   }

   public final synchronized void startRouting() {
      // Requires a current session, a non-null request and at least one point, which checkState
      // enforces.
      RouteSession session = this.session;
      CameraState request = this.request;
      RouteTimer timer = session.arrivalTimer;
      if (timer != null) {
         synchronized (timer) {
            timer.markedAt = timer.source.clock.now();
         }
      }

      MapViewController deps = this.deps;
      ArrayList points = session.points;
      List stops = session.stops;
      SharingProfile options = session.options;
      StateChecks.checkState(!points.isEmpty());
      com.google.android.libraries.navigation.internal.pk.h0_2 target = request.getPosition();
      // deps is the MapViewController: root is the application, primary the clock (run as the executor),
      // secondary the provider.
      RouteSpecBuilder spec = NavEntityBase.forUserLocation((Application)deps.root, target);
      NavEntity origin;
      // NavEntityBase.DEFAULT stands in as the origin when no spec can be built from the user
      // location.
      if (spec == null) {
         origin = NavEntityBase.DEFAULT;
      } else {
         origin = spec.build();
      }

      AppComponentProvider provider = (AppComponentProvider)deps.secondary;
      Executor executor = (ClockSource)deps.primary;
      DirectionsFetcher fetcher = provider.buildLocatorProvider();
      // The fetch runs on the executor taken from deps.primary, not on the calling thread.
      executor.execute(new DirectionsFetchTask(deps, request, fetcher, origin, points, stops, options));
      // Setting the fetcher marks the session as routed, so onEvent stops treating it as waiting.
      // Both methods hold the controller lock.
      session.fetcher = fetcher;
   }
}
