package app.future;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/** A future with a timeout releases both its input and its timer once it completes. */
public class TimedFutureTest {
    private final ScheduledExecutorService scheduler = new ScheduledThreadPoolExecutor(1);

    @After
    public void stop() {
        scheduler.shutdownNow();
    }

    private TimedFuture timed(SettableFuture input) {
        TimedFuture future = new TimedFuture();
        future.inputFuture = input;
        future.timeoutFuture = scheduler.schedule(() -> { }, 1, TimeUnit.HOURS);
        return future;
    }

    @Test
    public void cancellingCancelsInputAndTimer() {
        SettableFuture input = new SettableFuture();
        TimedFuture future = timed(input);
        ScheduledFuture timer = future.timeoutFuture;
        assertTrue(future.describe().startsWith("inputFuture=["));
        assertTrue(future.describe().contains("remaining delay=["));

        assertTrue(future.cancel(true));

        assertTrue(input.isCancelled());
        assertTrue(input.wasInterrupted());
        assertTrue(timer.isCancelled());
        // Both references are dropped, so nothing is described any more.
        assertNull(future.describe());
    }

    @Test
    public void succeedingStopsTheTimerButLeavesTheInput() throws Exception {
        SettableFuture input = new SettableFuture();
        TimedFuture future = timed(input);
        ScheduledFuture timer = future.timeoutFuture;

        future.set("done");

        assertEquals("done", future.get());
        assertTrue(timer.isCancelled());
        assertFalse(input.isDone());
    }
}
