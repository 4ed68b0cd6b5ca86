package timers;

import app.future.ClockSource;
import app.future.ScheduledTask;
import tokens.Clearable;

import java.time.Duration;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * The time-out of a mid-trip prompt: start(d) arms it for d on the scheduler; when it elapses,
 * the prompt's time-out action (onTimeout.clearState(), e.g. IncidentReporter submitting the
 * report, RoadClosurePrompt closing) runs on the executor. Starting again replaces the armed
 * time-out; attempts counts the starts and fired tells whether the last one ran.
 */
public final class PromptTimer {
    public final Clearable onTimeout;
    public final ClockSource scheduler;
    public final Executor executor;
    public int attempts;
    public boolean fired;
    private ScheduledTask pending;
    /** Counts the arms, so a time-out left over from an earlier start never fires a later one. */
    private int generation;

    public PromptTimer(Clearable onTimeout, ClockSource scheduler, Executor executor) {
        this.onTimeout = onTimeout;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    /** Arms the time-out for the given duration, replacing one already armed. */
    public synchronized void start(Duration timeout) {
        cancel();
        attempts++;
        fired = false;
        int armed = ++generation;
        pending = scheduler.schedule(() -> executor.execute(() -> fire(armed)), timeout.toMillis(), TimeUnit.MILLISECONDS);
    }

    /** Disarms the time-out; its action doesn't run. */
    public synchronized void cancel() {
        if (pending != null) {
            pending.cancel(false);
            pending = null;
        }
    }

    /** Whether a time-out is armed and hasn't run yet. */
    public synchronized boolean isRunning() {
        return pending != null && !fired;
    }

    private void fire(int armed) {
        synchronized (this) {
            if (pending == null || armed != generation) {
                return;
            }
            pending = null;
            fired = true;
        }
        onTimeout.clearState();
    }
}
