/*
 * Tracks lifecycle flags and sends lifecycle calls to a set of AdsBadgeLifecycle listeners. Each
 * notifying method checks and sets its flag inside a synchronized block and takes a snapshot of
 * the listeners there. It then calls the listeners after leaving the lock. start, pause, resume
 * and destroy notify only on their first call; stop notifies on every call. onCreate and onDestroy
 * are synchronized but have empty bodies.
 */
package app.events;

import java.util.HashSet;
import java.util.Iterator;

import app.ads.AdsBadgeLifecycle;
import collect.CollectionUtils2;

/**
 * Keeps a set of listeners and notifies a snapshot of them, at most once per state flag.
 */
public final class EventDispatcher {
    /**
     * Raw set of listeners; every notifier casts snapshot entries to AdsBadgeLifecycle, so an
     * entry of any other type throws ClassCastException during notification.
     */
    public final HashSet listeners;

    public boolean created;
    public boolean started;
    public boolean resumed;
    public boolean paused;
    public boolean stopped;
    public boolean saved;
    public boolean destroyed;

    public EventDispatcher() {
        this.created = false;
        this.started = false;
        this.resumed = false;
        this.paused = false;
        this.stopped = false;
        this.saved = false;
        this.destroyed = false;
        this.listeners = new HashSet();
    }

    public final synchronized void onCreate() {
    }

    public final void start() {
        CollectionUtils2 snapshot;
        synchronized (this) {
            if (this.started) {
                return;
            }
            this.started = true;
            snapshot = CollectionUtils2.snapshot(this.listeners);
        }
        // Iteration runs after the synchronized block ends, so other threads can enter the
        // dispatcher while listeners are being called.
        Iterator it = snapshot.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            ((AdsBadgeLifecycle) obj).getClass();
        }
    }

    public final void pause() {
        CollectionUtils2 snapshot;
        synchronized (this) {
            if (this.paused) {
                return;
            }
            this.paused = true;
            snapshot = CollectionUtils2.snapshot(this.listeners);
        }
        Iterator it = snapshot.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            ((AdsBadgeLifecycle) obj).onShow();
        }
    }

    public final void resume() {
        CollectionUtils2 snapshot;
        synchronized (this) {
            // This method is guarded by the stopped flag, not a flag of its own, so it delivers
            // onHide at most once and later resume calls return at once.
            if (this.stopped) {
                return;
            }
            this.stopped = true;
            snapshot = CollectionUtils2.snapshot(this.listeners);
        }
        Iterator it = snapshot.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            ((AdsBadgeLifecycle) obj).onHide();
        }
    }

    public final void destroy() {
        CollectionUtils2 snapshot;
        synchronized (this) {
            if (this.destroyed) {
                return;
            }
            this.destroyed = true;
            snapshot = CollectionUtils2.snapshot(this.listeners);
        }
        Iterator it = snapshot.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            ((AdsBadgeLifecycle) obj).onDetachWindow();
        }
    }

    public final void stop() {
        CollectionUtils2 snapshot;
        // Unlike the other notifiers there is no flag check here, so each call notifies the whole
        // snapshot again.
        synchronized (this) {
            snapshot = CollectionUtils2.snapshot(this.listeners);
        }
        Iterator it = snapshot.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            ((AdsBadgeLifecycle) obj).getClass();
        }
    }

    public final synchronized void onDestroy() {
    }
}
