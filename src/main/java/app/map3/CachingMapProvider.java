/*
 * Ties an event logger's setup and teardown to the shared maps API task. The constructor and
 * release each build a ReadyStateRunnable. When MapHandle.mapsApiResult holds a task, the runnable
 * is wrapped for the main-thread executor and added to that task's listener queue. Action 1 marks
 * the logger's metric state disposed, and action 0 calls stopParent, which runs the inherited
 * release.
 */
package app.map3;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import encoding.EncoderBuilder;
import eventlog.EventLogger;
import ui.thread.MainThreadExecutor;
import app.identity.scope.PlacesClient;
import tasks.EventHandlerWrapper;
import tasks.ExecutorHolder;
import tasks.ItemFactory;

public final class CachingMapProvider extends EventLogger {
    public final ExecutorService serviceExecutor;

    public CachingMapProvider(Context context, ExecutorService serviceExecutor, PlacesClient scope) {
        super(context, SdkEventBuilder.defaultConfig, serviceExecutor, scope);
        this.serviceExecutor = serviceExecutor;
        ReadyStateRunnable task = new ReadyStateRunnable(this, 1);
        // This stays null until MapHandle.initialize has submitted its request. With no task
        // stored, nothing is queued and the runnable never runs.
        ItemFactory future = (ItemFactory)MapHandle.mapsApiResult.get();
        if (future != null) {
            EncoderBuilder code = new EncoderBuilder(23, this, task);
            MainThreadExecutor mainExec = ExecutorHolder.MAIN;
            EventHandlerWrapper wrapper = new EventHandlerWrapper(mainExec, code);
            future.listenerQueue.add(wrapper);
            future.notifyListeners();
        }
    }

    // Defers the release until the maps API task has completed.
    @Override
    public final void release() {
        // Action 0, so the queued runnable calls stopParent. When no task is stored, this method
        // never reaches the inherited release.
        ReadyStateRunnable task = new ReadyStateRunnable(this, 0);
        ItemFactory future = (ItemFactory)MapHandle.mapsApiResult.get();
        if (future != null) {
            EncoderBuilder code = new EncoderBuilder(23, this, task);
            MainThreadExecutor mainExec = ExecutorHolder.MAIN;
            EventHandlerWrapper wrapper = new EventHandlerWrapper(mainExec, code);
            future.listenerQueue.add(wrapper);
            future.notifyListeners();
        }
    }

    /**
     * Skips this class's deferred release and runs the parent's release directly.
     * ReadyStateRunnable calls it when the queued listener runs.
     */
    public final void stopParent() {
        super.release();
    }
}
