package dispatch;

import static org.junit.Assert.assertEquals;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

/**
 * The sink list the speedometer's navigation session hands route updates to: each registered sink
 * gets every action on its own executor, one sink's actions run one at a time in enqueue order,
 * a removed sink gets none of its pending actions, and registering a sink twice keeps one entry.
 */
public class PendingQueueTest {

    /** An executor that holds its tasks until run() is called. */
    static final class ManualExecutor implements Executor {
        final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

        @Override
        public void execute(Runnable task) {
            tasks.add(task);
        }

        void runAll() {
            Runnable task;
            while ((task = tasks.poll()) != null) {
                task.run();
            }
        }
    }

    @Test
    public void everySinkGetsTheActionOnItsOwnExecutor() {
        PendingQueue queue = new PendingQueue(2);
        ManualExecutor first = new ManualExecutor();
        ManualExecutor second = new ManualExecutor();
        List<String> log = new ArrayList<>();
        queue.add("a", first);
        queue.add("b", second);

        queue.enqueue(sink -> log.add(sink + "1"));
        assertEquals(List.of(), log);

        second.runAll();
        assertEquals(List.of("b1"), log);
        first.runAll();
        assertEquals(List.of("b1", "a1"), log);
        assertEquals(List.of("a", "b"), queue.items);
    }

    @Test
    public void oneSinksActionsRunInEnqueueOrderAndNeverOverlap() {
        PendingQueue queue = new PendingQueue(1);
        ManualExecutor executor = new ManualExecutor();
        List<String> log = new ArrayList<>();
        queue.add("s", executor);

        queue.enqueue(sink -> {
            log.add("start1");
            // Enqueued while the first action runs: it waits for it.
            queue.enqueue(inner -> log.add("nested"));
            log.add("end1");
        });
        queue.enqueue(sink -> log.add("2"));
        executor.runAll();

        assertEquals(List.of("start1", "end1", "2", "nested"), log);
    }

    @Test
    public void aRemovedSinkGetsNoneOfItsPendingActions() {
        PendingQueue queue = new PendingQueue(2);
        ManualExecutor executor = new ManualExecutor();
        List<String> log = new ArrayList<>();
        queue.add("kept", Runnable::run);
        queue.add("gone", executor);

        queue.enqueue(sink -> log.add(sink + ""));
        queue.remove("gone");
        executor.runAll();
        queue.enqueue(sink -> log.add(sink + "-later"));

        assertEquals(List.of("kept", "kept-later"), log);
        assertEquals(List.of("kept"), queue.items);
    }

    @Test
    public void registeringASinkTwiceKeepsOneEntry() {
        PendingQueue queue = new PendingQueue(1);
        List<String> log = new ArrayList<>();
        queue.add("s", Runnable::run);
        queue.add("s", Runnable::run);

        queue.enqueue(sink -> log.add("x"));

        assertEquals(List.of("x"), log);
        assertEquals(1, queue.items.size());
    }

    @Test
    public void aFailedActionDoesNotStallTheSink() {
        PendingQueue queue = new PendingQueue(1);
        List<String> log = new ArrayList<>();
        queue.add("s", Runnable::run);

        try {
            queue.enqueue(sink -> {
                throw new IllegalStateException("boom");
            });
        } catch (IllegalStateException expected) {
            log.add("failed");
        }
        queue.enqueue(sink -> log.add("next"));

        assertEquals(List.of("failed", "next"), log);
    }
}
