package scheduling;

import app.future.ClockSource;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks on a clock's threads one at a time, in the order they were given: each task is
 * handed to the clock only once the one before it has finished.
 */
public final class ClockExecutor implements Executor {
    private final ClockSource source;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public ClockExecutor(ClockSource source) {
        this.source = source;
    }

    @Override
    public void execute(Runnable command) {
        if (command == null) {
            throw new NullPointerException();
        }
        synchronized (queue) {
            queue.add(command);
            if (running) {
                return;
            }
            running = true;
        }
        scheduleNext();
    }

    private void scheduleNext() {
        try {
            source.execute(this::drain);
        } catch (RuntimeException e) {
            // A clock that refuses the work leaves the queue idle, so a later task starts it again.
            synchronized (queue) {
                running = false;
            }
            throw e;
        }
    }

    private void drain() {
        Runnable next;
        synchronized (queue) {
            next = queue.poll();
            if (next == null) {
                running = false;
                return;
            }
        }
        try {
            next.run();
        } finally {
            boolean more;
            synchronized (queue) {
                more = !queue.isEmpty();
                if (!more) {
                    running = false;
                }
            }
            if (more) {
                scheduleNext();
            }
        }
    }
}
