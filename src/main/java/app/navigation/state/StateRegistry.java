package app.navigation.state;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.guidance.AppStateEvent;
import app.guidance.AppStateListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * The app's visibility for the listeners that register with it (dn.TrafficManager registers with
 * the executor it wants to be told on). Registered with the application's activity callbacks: the
 * app is in the foreground while at least one of its activities is started, in the background once
 * the last one stops. A listener that registers after the first change is told the current state
 * at once.
 */
public final class StateRegistry implements Application.ActivityLifecycleCallbacks {
    public final Map<AppStateListener, Executor> listeners = new ConcurrentHashMap<>();
    private int startedActivities;
    private int state;

    public void register(AppStateListener listener, Executor executor) {
        int current;
        synchronized (this) {
            listeners.put(listener, executor);
            current = state;
        }
        if (current != 0) {
            AppStateEvent event = new AppStateEvent(current);
            executor.execute(() -> listener.onAppStateChanged(event));
        }
    }

    private void publish(int next) {
        AppStateEvent event = new AppStateEvent(next);
        for (Map.Entry<AppStateListener, Executor> entry : listeners.entrySet()) {
            AppStateListener listener = entry.getKey();
            entry.getValue().execute(() -> listener.onAppStateChanged(event));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        synchronized (this) {
            if (startedActivities++ != 0) {
                return;
            }
            state = AppStateEvent.FOREGROUND;
        }
        publish(AppStateEvent.FOREGROUND);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        synchronized (this) {
            if (startedActivities == 0 || --startedActivities != 0) {
                return;
            }
            state = AppStateEvent.BACKGROUND;
        }
        publish(AppStateEvent.BACKGROUND);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
