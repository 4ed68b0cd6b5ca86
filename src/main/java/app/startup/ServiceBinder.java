package app.startup;

import app.eventbus.EventBus;
import app.util7.Provider;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Startup scheduler. Tasks registered before startup completes are held, each with the executor it
 * must run on, and released together once the first fragment transition completes, or by the
 * fallback when no transition comes in time. Tasks registered after the release run at once.
 */
public final class ServiceBinder {
    /** Read by the startup tasks to make sure this class is initialized before they run. */
    public static final int VERSION = 1;

    public final Executor executor;
    public final Executor backgroundExecutor;
    /** Supplies the callback registry that posts the delayed fallback. */
    public final Provider callbackRegistry;
    public final EventBus eventBus;
    /** Delay of the fallback after client parameters are updated, in milliseconds. */
    public final long delayMillis;
    public volatile boolean clientParamsReady;

    public boolean started;
    public boolean transitionComplete;
    public boolean released;
    private final ArrayList<Runnable> pendingTasks = new ArrayList<>();
    private final ArrayList<Executor> pendingExecutors = new ArrayList<>();

    public ServiceBinder(Executor executor, Executor backgroundExecutor, Provider callbackRegistry, EventBus eventBus,
            long delayMillis) {
        this.executor = executor;
        this.backgroundExecutor = backgroundExecutor;
        this.callbackRegistry = callbackRegistry;
        this.eventBus = eventBus;
        this.delayMillis = delayMillis;
    }

    /** Holds {@code task} until startup completes, then runs it on {@code taskExecutor}. */
    public void register(Runnable task, Executor taskExecutor) {
        synchronized (this) {
            if (!released) {
                pendingTasks.add(task);
                pendingExecutors.add(taskExecutor);
                return;
            }
        }
        taskExecutor.execute(task);
    }

    /** Marks startup as begun; if the first transition already completed, releases the tasks. */
    public void runStartup() {
        boolean release;
        synchronized (this) {
            started = true;
            release = transitionComplete;
        }
        if (release) {
            runPendingTasks();
        }
    }

    public synchronized void markTransitionComplete() {
        transitionComplete = true;
    }

    /** Releases the held tasks in registration order, each on its executor. Runs only once. */
    public void runPendingTasks() {
        ArrayList<Runnable> tasks;
        ArrayList<Executor> executors;
        synchronized (this) {
            if (released) {
                return;
            }
            released = true;
            tasks = new ArrayList<>(pendingTasks);
            executors = new ArrayList<>(pendingExecutors);
            pendingTasks.clear();
            pendingExecutors.clear();
        }
        for (int i = 0; i < tasks.size(); i++) {
            executors.get(i).execute(tasks.get(i));
        }
    }

    /** Releases the held tasks when no transition completed; a no-op once they are released. */
    public void runFallback() {
        runPendingTasks();
    }

    public synchronized int pendingCount() {
        return pendingTasks.size();
    }
}
