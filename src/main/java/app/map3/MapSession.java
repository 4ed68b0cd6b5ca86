/*
 * Main-thread state for a map session: stopped and destroyed flags, a current state code, and an
 * optional stats reporter, route listener and callback. While the session is neither stopped nor
 * destroyed, flushPending resets the state code and forwards a flush to the stats reporter.
 * TaskRunnable reads the same flags and state code to decide whether to call the camera move
 * listener.
 */
package app.map3;

import android.os.RemoteException;

import java.util.concurrent.CopyOnWriteArraySet;

import api.Callback;
import app.delegate.MiscUtils;
import api.RouteListener;
import api.StatsReporter;
import app.navigation.bridge.HandlerExecutor;
import model.RemoteCallException;
import app.navigation.bridge2.MainThreadGuard;
import app.navigation.bridge2.ThreadPools;

public final class MapSession {
    public static final int DEFAULT_STATE = 0;
    public final HandlerExecutor scheduler;
    public final MainThreadGuard threadChecker;
    public boolean stopped;
    public boolean destroyed;
    public int currentState;
    public int pendingCount;
    public StatsReporter stats;
    public RouteListener listener;
    public Callback callback;
    public final CopyOnWriteArraySet observers;

    public MapSession() {
        HandlerExecutor mainScheduler = ThreadPools.createMainHandler();
        MainThreadGuard uiThreadChecker = MainThreadGuard.MAIN;
        this.scheduler = mainScheduler;
        MiscUtils.checkNotNullWithMessage("uiThreadChecker", uiThreadChecker);
        this.threadChecker = uiThreadChecker;
        this.stopped = false;
        this.destroyed = false;
        // Starts at -1, the same value flushPending resets it to.
        this.currentState = DEFAULT_STATE - 1;
        synchronized (this) {
            this.pendingCount = 0;
        }
        this.stats = null;
        this.listener = null;
        this.callback = null;
        this.observers = new CopyOnWriteArraySet<>();
    }

    public final void flushPending() {
        if (!stopped && !destroyed) {
            currentState = -1;
            StatsReporter statsReporter = this.stats;
            if (statsReporter != null) {
                try {
                    statsReporter.delegate.flush();
                } catch (RemoteException e) {
                    // A RemoteException from the delegate is rethrown as the unchecked
                    // RemoteCallException.
                    throw new RemoteCallException(e);
                }
            }
        }
    }
}
