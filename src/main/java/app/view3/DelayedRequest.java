/*
 * Holds the state for a delayed request: a scheduler, a fixed delay, a lock, the pending scheduled
 * task and a dispatch task bound to this instance.
 */
package app.view3;

import app.navigation.bridge.NavigationBridge;

import app.future.ClockSource;
import app.future.ScheduledTask;

import app.runner.DispatchRunnable;

import app.time.TimeSpan;

public final class DelayedRequest {
   public boolean cancelled;
   public ScheduledTask pending;
   public long deadline;
   public final long delay;
   public final Object lock;
   public final NavigationBridge kind;
   public long period;
   public final boolean repeating;
   public final ClockSource scheduler;
   public final TimeSpan listener;
   public final DispatchRunnable task;

   public DelayedRequest(
      ClockSource scheduler, NavigationBridge kind, long delay, TimeSpan listener
   ) {
      super();
      this.lock = new Object();
      this.cancelled = false;
      this.pending = null;
      // The task receives this instance before the remaining fields are assigned.
      this.task = new DispatchRunnable(4, this);
      this.scheduler = scheduler;
      this.kind = kind;
      this.listener = listener;
      this.delay = delay;
      // Always true here; deadline and period keep their default 0.
      this.repeating = true;
   }
}
