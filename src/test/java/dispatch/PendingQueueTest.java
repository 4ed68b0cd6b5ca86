package dispatch;

import static org.junit.Assert.assertEquals;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

/**
 * The sink list the speedometer's navigation session hands route updates to: one sink's actions run
 * one at a time in enqueue order.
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
        // One run of the sink's queue at a time: the second action waits in it, not in another run.
        assertEquals(1, executor.tasks.size());
        executor.runAll();

        assertEquals(List.of("start1", "end1", "2", "nested"), log);
    }
}
