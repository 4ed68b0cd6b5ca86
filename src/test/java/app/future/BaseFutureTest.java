package app.future;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.junit.Test;

/** The completion rules every future of the program rests on (set once, chained, cancelled, listened to). */
public class BaseFutureTest {

    @Test
    public void aChainedFutureTakesItsSourceOutcomeAndCancelsTheSource() throws Exception {
        SettableFuture source = SettableFuture.create();
        SettableFuture chained = SettableFuture.create();
        assertTrue(chained.setFuture(source));
        // While it waits on its source, a direct set or a second source is refused.
        assertFalse(chained.set("direct"));
        assertFalse(chained.setFuture(SettableFuture.create()));
        assertFalse(chained.isDone());
        IllegalStateException failure = new IllegalStateException("source failed");
        source.setException(failure);
        assertTrue(chained.isDone());
        ExecutionException thrown = assertThrows(ExecutionException.class, chained::get);
        assertSame(failure, thrown.getCause());

        // Cancelling the chained future cancels its source; a completed future stays as it is.
        SettableFuture source2 = SettableFuture.create();
        SettableFuture chained2 = SettableFuture.create();
        chained2.setFuture(source2);
        assertTrue(chained2.cancel(false));
        assertTrue(source2.isCancelled());
        assertThrows(CancellationException.class, chained2::get);
        assertFalse(chained2.set("late"));
        assertFalse(chained2.cancel(true));

        // A cancelled source cancels the chained future.
        SettableFuture source3 = SettableFuture.create();
        SettableFuture chained3 = SettableFuture.create();
        chained3.setFuture(source3);
        source3.cancel(false);
        assertTrue(chained3.isCancelled());
    }

    @Test
    public void listenersRunOnceOnTheirExecutorsEvenAfterCompletionOrAFailingExecutor() throws Exception {
        SettableFuture future = SettableFuture.create();
        List<String> ran = new ArrayList<>();
        List<Runnable> queued = new ArrayList<>();
        Executor failing = command -> {
            throw new IllegalStateException("rejected");
        };
        future.executeWith(() -> ran.add("direct"), DefaultSink.INSTANCE);
        future.executeWith(() -> ran.add("never"), failing);
        future.executeWith(() -> ran.add("queued"), queued::add);
        assertTrue(ran.isEmpty());

        assertTrue(future.set(null));
        assertFalse(future.set("second"));
        // A rejecting executor does not keep the other listeners from running.
        assertEquals(List.of("direct"), ran);
        assertEquals(1, queued.size());
        queued.get(0).run();
        assertEquals(List.of("direct", "queued"), ran);
        assertEquals(null, future.get());

        // Added after completion: runs at once, on its executor.
        future.executeWith(() -> ran.add("late"), DefaultSink.INSTANCE);
        assertEquals(List.of("direct", "queued", "late"), ran);
    }
}
