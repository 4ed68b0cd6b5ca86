/*
 * Exercises the ClockSource held by the application's location-mode watcher, with time driven by
 * advancing Robolectric's paused main looper. Each test takes the started program's scheduler,
 * schedules work, advances virtual time in exact steps, and checks run counters and the returned
 * futures. The cases cover one-shot delays, cancelling, fixed-rate repeats, a repeat ended by its
 * own exception, the fixed-delay form that reads its delays as seconds, and failing callables.
 */
package app.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.future.ClockSource;
import app.future.ScheduledTask;
import beyondHal2000.hanyan.MainApplication;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main-thread scheduler the start hands to its jobs (location polling, Wi-Fi fixes, sensors):
 * delays, cancelling, fixed-rate repeats, failures and the seconds rule of the fixed-delay form.
 */
@RunWith(RobolectricTestRunner.class)
public class MainSchedulerTest {

    /**
     * Advances the main looper's clock by millis and runs every task that falls due within that
     * span on the main thread.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Takes the scheduler the started application already holds, so the tests check the very
     * instance its jobs receive.
     */
    private static ClockSource startClock() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        return app.locationModeWatcher.scheduler;
    }

    @Test
    public void delayedTasksRunOnceWhenDueAndCancelledOnesNever() {
        ClockSource clock = startClock();
        AtomicInteger runs = new AtomicInteger();
        AtomicInteger cancelledRuns = new AtomicInteger();
        ScheduledTask task = clock.schedule(runs::incrementAndGet, 1000, TimeUnit.MILLISECONDS);
        ScheduledTask cancelled = clock.schedule(cancelledRuns::incrementAndGet, 500, TimeUnit.MILLISECONDS);
        // cancel(false) returns true because the 500 ms task has not run yet.
        assertTrue(cancelled.cancel(false));

        // At 999 ms the 1000 ms task is one millisecond short, and the following idle(1) lands
        // exactly on its due time.
        idle(999);
        assertEquals(0, runs.get());
        assertFalse(task.isDone());
        idle(1);
        assertEquals(1, runs.get());
        assertTrue(task.isDone());
        // Another 5 s shows that the one-shot does not repeat and that the cancelled task never
        // runs, even long past its 500 ms due time.
        idle(5000);
        assertEquals(1, runs.get());
        assertEquals(0, cancelledRuns.get());
    }

    @Test
    public void repeatsKeepTheirRateUntilCancelledOrFailed() throws Exception {
        ClockSource clock = startClock();
        AtomicInteger ticks = new AtomicInteger();
        ScheduledTask repeating = clock.scheduleRepeating(ticks::incrementAndGet, 100, 100, TimeUnit.MILLISECONDS);
        // With the first run at 100 ms and a 100 ms period, 350 ms covers the runs at 100, 200 and
        // 300, which gives 3.
        idle(350);
        assertEquals(3, ticks.get());
        repeating.cancel(false);
        idle(1000);
        assertEquals(3, ticks.get());

        AtomicInteger attempts = new AtomicInteger();
        // The first run is at 0 and the second at 100 ms, and the second one throws. The repeat
        // stops there, so a full second yields only 2 attempts, and the future fails with that
        // exception as its cause.
        ScheduledTask failing = clock.scheduleRepeating(() -> {
            if (attempts.incrementAndGet() == 2) {
                throw new IllegalStateException("second run fails");
            }
        }, 0, 100, TimeUnit.MILLISECONDS);
        idle(1000);
        assertEquals(2, attempts.get());
        assertTrue(failing.isDone());
        try {
            failing.get();
            throw new AssertionError("a failed repeat must fail its future");
        } catch (java.util.concurrent.ExecutionException e) {
            assertEquals("second run fails", e.getCause().getMessage());
        }

        // The fixed-delay form reads its delays as seconds whatever unit it is given.
        AtomicInteger slow = new AtomicInteger();
        // The delays 1 and 2 act as 1 s and 2 s despite MILLISECONDS, so runs come at 1000 ms and
        // at 3000 ms. The 999/1/1999/1 steps bracket both times.
        clock.scheduleWithFixedDelaySeconds(slow::incrementAndGet, 1, 2, TimeUnit.MILLISECONDS);
        idle(999);
        assertEquals(0, slow.get());
        idle(1);
        assertEquals(1, slow.get());
        idle(1999);
        assertEquals(1, slow.get());
        idle(1);
        assertEquals(2, slow.get());
    }

    @Test
    public void aFailingCallableFailsItsFutureWithoutThrowingOnTheMainThread() throws Exception {
        ClockSource clock = startClock();
        // The scheduled callable falls due at 100 ms and the submitted one runs when the looper
        // next idles, so a single idle(100) settles both.
        java.util.concurrent.Future<?> scheduled = clock.schedule(() -> {
            throw new IllegalStateException("scheduled fails");
        }, 100, TimeUnit.MILLISECONDS);
        java.util.concurrent.Future<?> submitted = clock.submit((java.util.concurrent.Callable<Object>) () -> {
            throw new IllegalStateException("submitted fails");
        });
        idle(100);
        for (java.util.concurrent.Future<?> future : new java.util.concurrent.Future<?>[] {scheduled, submitted}) {
            try {
                future.get();
                throw new AssertionError("a failed callable must fail its future");
            } catch (java.util.concurrent.ExecutionException e) {
                // Both messages end in " fails", so one check serves both futures' causes.
                assertTrue(e.getCause().getMessage().endsWith(" fails"));
            }
        }
    }
}
