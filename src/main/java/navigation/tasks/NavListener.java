/*
 * Forwards navigation callbacks to the executor as NavSessionTask runs on the shared navigator.
 * handle queues kind 1, which installs fresh pending updates, and onStateChanged queues kind 0,
 * which flushes them whatever the started flag is. Both task kinds do nothing while navigator is
 * null.
 */
package navigation.tasks;

import nav.actions.NavigationHelper;

import com.google.android.apps.gmm.location.navigation.LocationPipeline;

import app.future.ClockSource;

import listeners.NavigationStateListener;

import logging.NativeLoader;

public final class NavListener implements NavigationStateListener {
    public static final NativeLoader LOGGER = NativeLoader.forName("com.google.android.libraries.navigation.internal.el.d");
    public LocationPipeline navigator;
    public final ClockSource executor;

    public NavListener(ClockSource exec) {
        this.executor = exec;
    }

    @Override
    public final void handle(NavigationHelper helper) {
        NavSessionTask task = new NavSessionTask(this, 1);
        executor.execute(task);
    }

    @Override
    public final void onStateChanged(boolean started) {
        NavSessionTask task = new NavSessionTask(this, 0);
        executor.execute(task);
    }
}
