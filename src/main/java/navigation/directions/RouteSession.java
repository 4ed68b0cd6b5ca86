/*
 * Holds one route request for RouteController. The points, stops, options, timeout in
 * milliseconds, listener and two optional timers are fixed at construction; the fetcher and the
 * cancelled flag change later.
 */
package navigation.directions;

import app.di2.DirectionsFetcher;

import app.config7.SharingProfile;

import guidance.RouteTimerListener;

import timing.RouteTimer;

import java.util.ArrayList;
import java.util.List;

public final class RouteSession {
   public final ArrayList points;
   public final List stops;
   public final SharingProfile options;
   public final long timeoutMs;
   public final RouteTimerListener listener;
   public final RouteTimer startTimer;
   public final RouteTimer arrivalTimer;
   /**
    * Stays null until routing starts, and RouteController takes null to mean the session is still
    * waiting for a fix.
    */
   public DirectionsFetcher fetcher;
   public boolean cancelled = false;

   public RouteSession(ArrayList points, List stops, SharingProfile options, long timeoutMs, RouteTimerListener listener, RouteTimer startTimer, RouteTimer arrivalTimer) {
      this.points = points;
      this.stops = stops;
      this.options = options;
      this.timeoutMs = timeoutMs;
      this.listener = listener;
      this.startTimer = startTimer;
      this.arrivalTimer = arrivalTimer;
   }
}
