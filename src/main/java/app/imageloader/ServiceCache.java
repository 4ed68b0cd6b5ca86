package app.imageloader;

import android.content.Context;
import android.net.ConnectivityManager;

import app.callbacks.Callback;

import app.checks.Checks;

import app.context.ContextHolder;

import app.tasks.ExecuteTask;

import ui.thread.MainThreadExecutor;

/**
 * instance and context mean different things per method. Each instance uses only one of the
 * accessors below. getEngine and getDiskCache, whose types are still missing, are in
 * ServiceCacheKinds (out of the build until their classes exist).
 */
public class ServiceCache {
    public volatile Object instance;
    public Object context;

    public ServiceCache(Object context) {
        this.context = context;
    }

    public ServiceCache() {
    }

    /**
     * Runs the callback through an ExecuteTask on the held MainThreadExecutor.
     * @param runnable callback passed to the task
     */
    public void execute2(Callback runnable) {
        ExecuteTask task = new ExecuteTask(22, this, runnable, false);
        ((MainThreadExecutor) context).execute(task);
    }

    /**
     * Returns the ConnectivityManager, looked up once and cached.
     * @return the cached ConnectivityManager
     */
    public Object getConnectivityManager() {
        // Double-checked locking. This depends on instance being volatile.
        if (this.instance == null) {
            synchronized (this) {
                if (this.instance == null) {
                    // context = ContextHolder
                    Context context = ((ContextHolder) this.context).context;

                    // "connectivity" is the Context.CONNECTIVITY_SERVICE name.
                    ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");
                    Checks.checkNotNull("Argument must not be null", manager);

                    this.instance = manager;
                }
            }
        }
        return this.instance;
    }

}
