/*
 * Schedules refresh timers from the navigator's LocationUpdate policy, gated by
 * SlidingWindowLimiter. scheduleRefresh arms a timer whose DelayedRunnable calls cancelRefresh.
 * cancelRefresh clears the scheduled flag, cancels the timer and arms a delay of config.timeout
 * seconds; while delayArmed is set, scheduleRefresh arms nothing.
 */
package app.incident2;

import frames.FrameClock;
import app.future.ClockSource;
import app.future.ScheduledTask;
import app.config7.LocationUpdate;
import app.config7.NavigationConfig;
import app.support.AppHelper;
import app.tasks.TaskCallable;
import config.suppliers.LazyHandleProvider;

import java.util.concurrent.TimeUnit;

public final class RefreshScheduler {
    public final FrameClock lifecycle;
    public final LocationUpdate config;
    public final ClockSource executor;
    public ScheduledTask delayTask;
    public ScheduledTask refreshTask;
    public final SlidingWindowLimiter limiter;
    public final AppHelper tracker;
    public boolean delayArmed = false;
    public boolean scheduled = false;

    public RefreshScheduler(FrameClock frameClock, LazyHandleProvider navigatorReference, ClockSource scheduledExecutorService, SlidingWindowLimiter slidingWindowLimiter) {
        LocationUpdate timeoutPolicy = ((NavigationConfig) navigatorReference.getHandle()).timeoutPolicy;
        // A missing timeout policy falls back to LocationUpdate.DEFAULT_INSTANCE, so config is
        // never null.
        this.config = timeoutPolicy == null ? LocationUpdate.DEFAULT_INSTANCE : timeoutPolicy;
        this.executor = scheduledExecutorService;
        this.tracker = new AppHelper();
        this.lifecycle = frameClock;
        this.limiter = slidingWindowLimiter;
        // Called from the constructor, so a refresh may already be scheduled when construction
        // returns.
        scheduleRefresh();
    }

    public final void scheduleRefresh() {
        if (!this.scheduled) {
            ScheduledTask scheduledTask = null;
            // Every condition must hold: policy active, bit 8 of mode set, not already scheduled,
            // limiter below its limit, and no delay armed.
            if (this.config.active && (this.config.mode & 8) != 0 && !this.scheduled && !this.limiter.isAtLimit() && !this.delayArmed) {
                int interval = this.config.interval;
                if (interval > 0) {
                    this.scheduled = true;
                    DelayedRunnable delayedRunnable = new DelayedRunnable(this, 1);
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    scheduledTask = this.executor.schedule(delayedRunnable, (long) interval, timeUnit);
                } else if (interval == -1) {
                    // -1 marks the refresh as scheduled without arming a timer.
                    this.scheduled = true;
                }
            }
            // refreshTask is set to null whenever this call armed no timer, including the interval
            // -1 case.
            this.refreshTask = scheduledTask;
        }
    }

    public final void cancelRefresh() {
        this.scheduled = false;
        if (this.refreshTask != null) {
            this.refreshTask.cancel(false);
            this.refreshTask = null;
        }
        scheduleDelay(this.config.timeout);
    }

    public final void scheduleDelay(int i) {
        // An armed, pending delay is kept when its remaining seconds already cover i; for example,
        // with 30 seconds left, i = 20 keeps it, while i = 45 cancels it and arms a new 45-second
        // delay.
        if (this.delayArmed && this.delayTask != null && !this.delayTask.isDone()) {
            if (this.delayTask.getDelay(TimeUnit.SECONDS) >= i) {
                return;
            }
            this.delayTask.cancel(false);
            this.delayTask = null;
        }
        // Zero or negative i arms nothing, and an earlier delay cancelled above is then not
        // replaced.
        if (i > 0) {
            this.delayArmed = true;
            TaskCallable taskCallable = new TaskCallable(4, this);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            this.delayTask = this.executor.schedule(taskCallable, (long) i, timeUnit);
        }
    }
}
