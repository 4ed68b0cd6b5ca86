package app.reporting;

import android.os.Handler;
import android.os.Looper;

import app.routing.BackgroundTask;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One drain of a messaging service's work queue: the queue task (app.routing.BackgroundTask kind 2)
 * runs on its own worker thread and, once the queue is empty, posts the finishing task (kind 1)
 * to {@code handler}, the main thread's.
 */
public final class MessageDispatcher {
    /** The service whose queue is drained (an io.flutter.plugins.firebase.messaging.JobIntentService). */
    public final Object service;
    public final Object handler = new Handler(Looper.getMainLooper());
    private static final Executor worker = Executors.newCachedThreadPool();

    public MessageDispatcher(Object service) {
        this.service = service;
    }

    /** Starts draining the queue on the worker thread. */
    public void execute() {
        worker.execute(new BackgroundTask(2, this));
    }
}
