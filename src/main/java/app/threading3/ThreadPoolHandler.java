/*
 * Holds the threading resources a dispatcher uses: a fixed pool of four worker threads made by
 * FlutterWorkerThreadFactory, and a main-thread Handler that callers create lazily while holding
 * handlerLock. createMainHandler builds an asynchronous Handler through a platform compat helper
 * on API 28 and above, and through reflection below that. If reflection fails it falls back to a
 * plain Handler.
 */
package app.threading3;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.threading.FlutterWorkerThreadFactory;
import app.traffic.convert.RouteConverters;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolHandler extends RouteConverters {
    public final Object handlerLock = new Object();
    public final ExecutorService workerPool;
    /**
     * Volatile so that readers which skip handlerLock still see a handler assigned inside it.
     */
    public volatile Handler mainHandler;

    public ThreadPoolHandler() {
        this.workerPool = Executors.newFixedThreadPool(4, new FlutterWorkerThreadFactory());
    }

    public static Handler createMainHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return platform.compat.PlatformCompat.INSTANCE.createAsyncHandler(looper);
        }
        // Older platforms only expose the async constructor as a hidden API.
        try {
            Constructor<Handler> constructor =
                    Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            // Passes a null callback and true for the async flag, so messages from this handler
            // are not held back by sync barriers.
            return constructor.newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException fallback) {
            return new Handler(looper);
        } catch (InvocationTargetException exception) {
            return new Handler(looper);
        }
    }

    public final boolean isMainThread() {
        Thread mainThread = Looper.getMainLooper().getThread();
        Thread currentThread = Thread.currentThread();
        return mainThread == currentThread;
    }
}
