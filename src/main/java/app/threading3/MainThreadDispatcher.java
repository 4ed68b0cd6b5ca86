/*
 * Keeps one process-wide dispatcher that posts Runnables onto the Android main looper. The single
 * instance is created lazily with double-checked locking on a volatile field. Each dispatcher owns
 * a ThreadPoolHandler, whose main-thread Handler is also built lazily on the first post and then
 * reused for every later post.
 */
package app.threading3;

import android.os.Looper;

import app.traffic.convert.RouteConverters;

import tasks.IndexedTask;

public final class MainThreadDispatcher extends RouteConverters {
    public static volatile MainThreadDispatcher instance2;
    public static final IndexedTask sharedConfig = new IndexedTask(1);
    public final ThreadPoolHandler threadPoolHandler = new ThreadPoolHandler();

    /**
     * The fast path reads the volatile field once into a local. The class lock is taken only while
     * it is null, and the second check inside stops two racing threads from both constructing an
     * instance.
     */
    public static MainThreadDispatcher getInstance() {
        MainThreadDispatcher dispatcher = instance2;
        if (dispatcher != null) {
            return dispatcher;
        }
        synchronized (MainThreadDispatcher.class) {
            if (instance2 == null) {
                instance2 = new MainThreadDispatcher();
            }
            return instance2;
        }
    }

    public final void postToMainThread(Runnable runnable) {
        ThreadPoolHandler handler = this.threadPoolHandler;
        // Lazily creates the main-thread handler under the handler's lock.
        if (handler.mainHandler == null) {
            synchronized (handler.handlerLock) {
                if (handler.mainHandler == null) {
                    handler.mainHandler = ThreadPoolHandler.createMainHandler(Looper.getMainLooper());
                }
            }
        }
        // The field is volatile, so a handler published by another thread inside the lock is seen
        // here without taking the lock again.
        handler.mainHandler.post(runnable);
    }
}
