/*
 * Tests of Source, a future that runs either a plain callable or an AsyncCall when run() is
 * called. A value returned by the callable completes the future, and an exception it throws
 * becomes the cause of the ExecutionException from get(). With an AsyncCall, the returned inner
 * future decides the outcome later, and a null inner future fails with a NullPointerException.
 * Cancelling before run() keeps the task from being called, and listeners given to executeWith run
 * on the executor supplied with them.
 */
package app.future;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.thread.MainThreadExecutor;

/** Task futures (Source running the tree's CallableFuture) complete, fail and hand on outcomes. */
@RunWith(RobolectricTestRunner.class)
public class SourceFutureTest {

    @Test
    public void callableValueCompletesAndListenerRunsOnMainThreadExecutor() throws Exception {
        Source future = new Source(() -> "route");
        List<String> seen = new ArrayList<>();
        future.executeWith(() -> seen.add("listener"), new MainThreadExecutor());
        // Attaching a listener does not start the task, so the future stays pending until run().
        assertFalse(future.isDone());

        future.run();

        assertEquals("route", future.get());
        // The listener is posted to the main looper, not run by the completing thread.
        assertTrue(seen.isEmpty());
        // Draining the main looper runs the posted listener; without this idle the list would stay
        // empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("listener"), seen);
    }

    @Test
    public void callableFailureBecomesExecutionExceptionCause() throws Exception {
        IOException failure = new IOException("no tiles");
        Source future = new Source(() -> {
            throw failure;
        });
        future.run();

        assertTrue(future.isDone());
        try {
            future.get();
            // Reaching here means get() returned normally instead of throwing.
            fail();
        } catch (ExecutionException e) {
            assertSame(failure, e.getCause());
        }
    }

    @Test
    public void asyncCallTakesTheOutcomeOfTheReturnedFuture() throws Exception {
        SettableFuture inner = new SettableFuture();
        // The cast selects the AsyncCall form, so Source waits on the returned future instead of
        // completing with it as its value.
        Source future = new Source((AsyncCall) () -> inner);
        future.run();
        // run() has returned, yet the outer future stays pending until inner completes.
        assertFalse(future.isDone());

        IllegalStateException failure = new IllegalStateException("engine stopped");
        inner.setException(failure);
        try {
            future.get();
            fail();
        } catch (ExecutionException e) {
            assertSame(failure, e.getCause());
        }
    }

    @Test
    public void asyncCallReturningNullFailsWithNullPointerException() throws Exception {
        // A null in place of the inner future fails the outer one rather than leaving it pending
        // forever.
        Source future = new Source((AsyncCall) () -> null);
        future.run();
        try {
            future.get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof NullPointerException);
            assertTrue(e.getCause().getMessage().startsWith("AsyncCallable.call returned null"));
        }
    }

    @Test
    public void cancelledBeforeRunNeverCallsTheTask() {
        List<String> calls = new ArrayList<>();
        Source future = new Source(() -> calls.add("called"));
        // cancel(false) succeeds on a future that has not run, and the later run() then skips the
        // task.
        assertTrue(future.cancel(false));
        future.run();

        assertTrue(calls.isEmpty());
        assertTrue(future.isCancelled());
        try {
            future.get();
            fail();
        } catch (CancellationException expected) {
        } catch (Exception e) {
            fail(e.toString());
        }
    }
}
