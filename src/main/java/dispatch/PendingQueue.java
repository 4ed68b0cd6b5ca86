package dispatch;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Registered sinks, each with the executor its actions run on. An enqueued action is run for
 * every sink registered at that time, on the sink's executor; the actions of one sink run one at a
 * time, in the order they were enqueued (an action enqueued while one of the sink's actions runs
 * waits for it). A removed sink gets none of its pending actions.
 */
public final class PendingQueue {
    /** The registered sinks, in registration order. */
    public final List items;
    private final IdentityHashMap<Object, SinkQueue> queues = new IdentityHashMap<>();

    public PendingQueue(int initialCapacity) {
        this.items = new ArrayList(initialCapacity);
    }

    /** Registers {@code sink}; its actions run on {@code executor}. A sink already registered is kept as it is. */
    public synchronized void add(Object sink, Executor executor) {
        if (queues.containsKey(sink)) {
            return;
        }
        queues.put(sink, new SinkQueue(sink, executor));
        items.add(sink);
    }

    /** Unregisters {@code sink}; its actions not yet run are dropped. */
    public synchronized void remove(Object sink) {
        SinkQueue queue = queues.remove(sink);
        if (queue != null) {
            items.remove(sink);
            queue.close();
        }
    }

    /** Runs {@code action} for every registered sink, on that sink's executor. */
    public void enqueue(Consumer action) {
        ArrayList<SinkQueue> targets;
        synchronized (this) {
            targets = new ArrayList<>(queues.size());
            for (Object sink : items) {
                targets.add(queues.get(sink));
            }
        }
        for (SinkQueue queue : targets) {
            queue.offer(action);
        }
    }

    /** One sink's actions, run one at a time on its executor. */
    private static final class SinkQueue implements Runnable {
        private final Object sink;
        private final Executor executor;
        private final ArrayDeque<Consumer> pending = new ArrayDeque<>();
        private boolean scheduled;
        private boolean closed;

        SinkQueue(Object sink, Executor executor) {
            this.sink = sink;
            this.executor = executor;
        }

        void offer(Consumer action) {
            synchronized (this) {
                if (closed) {
                    return;
                }
                pending.add(action);
                if (scheduled) {
                    return;
                }
                scheduled = true;
            }
            executor.execute(this);
        }

        synchronized void close() {
            closed = true;
            pending.clear();
        }

        @Override
        public void run() {
            while (true) {
                Consumer action;
                synchronized (this) {
                    action = pending.poll();
                    if (action == null) {
                        scheduled = false;
                        return;
                    }
                }
                try {
                    action.accept(sink);
                } catch (RuntimeException | Error e) {
                    // A failed action lets the next offer start the sink's remaining actions.
                    synchronized (this) {
                        scheduled = false;
                    }
                    throw e;
                }
            }
        }
    }
}
