package concurrent;

import java.util.concurrent.Executor;

import ui.thread.MainThreadExecutor;

/**
 * Runs tasks on the main thread (app.di.EventBus hands every subscriber's events to it). The
 * shared poster is a ui.thread.MainThreadExecutor on the main looper, which implements this type.
 */
public interface MainThreadPoster extends Executor {
    MainThreadPoster INSTANCE = new MainThreadExecutor();
}
