/*
 * Holds references to a location pipeline, update dispatcher, label state, encoder builder and
 * typed worker under the instance lock, and derives from them one flag passed to owner.setEnabled.
 * updateState reads the screen of the session's controller and checks route and guidance state.
 * Then, if a listener is set, it submits a TaskRunnable built from the listener's marker manager
 * and UI settings to the executor from ThreadPools.createMainHandler(). syncState only
 * synchronizes with those updates.
 */
package com.google.android.libraries.navigation.internal.state;

import android.os.RemoteException;

import app.navigation.bridge2.ThreadPools;

import camera.LocationPipeline;
import maps.camera.MapController;

import app.core2.TypedWorker;

import app.dispatch4.UpdateDispatcher;

import encoding.EncoderBuilder;

import errors.ThreadLocalHolder;

import labels.LabelState;

import map.BaseListener;
import app.map3.LocationListener2;
import app.map3.MapUiSettings;
import app.map3.MarkerManager;

import messages.HeaderMessage;

import readiness.ReadinessCheck;

import app.render.Screen;

import routing.AvoidSpec;

import app.map.dispatch.TaskRunnable;

public final class NavigationStateHolder {
    public final AvoidSpec owner;
    public LocationPipeline session;
    public UpdateDispatcher guidance;
    public LabelState sink;
    public EncoderBuilder listener;
    public TypedWorker route;

    /**
     * The five references start null, written under the same lock that updateState later holds
     * while reading them.
     */
    public NavigationStateHolder(AvoidSpec owner) {
        this.owner = owner;
        synchronized (this) {
            this.session = null;
            this.guidance = null;
            this.sink = null;
            this.listener = null;
            this.route = null;
        }
    }

    /**
     * Entering the monitor waits for any thread inside updateState, which holds the same lock, to
     * leave it.
     */
    public final void syncState() {
        // Only acquires and releases the lock.
        synchronized (this) {
        }
    }

    public final void updateState() {
        synchronized (this) {
            TypedWorker route = this.route;
            boolean enableSwipeToDismiss = true;
            LocationPipeline session;
            // An active route with a session takes this branch; an active route without a session
            // falls to the else branch, where the flag ends false.
            if (route != null && (((LocationListener2) route.primary).isActive() || ((BaseListener) this.route.secondary).enabled) && (session = this.session) != null) {
                MapController c = session.getController();
                int state;
                if (!((Screen) c).initialized) {
                    state = 2;
                } else {
                    HeaderMessage headerMessage = ((Screen) c).headerMessage;
                    boolean pending;
                    // pendingCount is read under the header message's own lock.
                    synchronized (headerMessage) {
                        pending = headerMessage.pendingCount != 0;
                    }
                    if (pending) {
                        state = 3;
                    } else if (!((Screen) c).availability.isAvailable()) {
                        state = 4;
                    } else if (!((ReadinessCheck) ((Screen) c).readinessCheck).isReady()) {
                        state = 5;
                    } else if (((Screen) c).overlay.isVisible()) {
                        state = 6;
                    } else {
                        state = 1;
                    }
                }
                // Codes 1, 5 and 6 keep the flag true, so on a route a not-ready screen or a
                // visible overlay still enables it, while codes 2, 3 and 4 clear it.
                if (state != 1 && state != 6 && state != 5) {
                    enableSwipeToDismiss = false;
                }
            } else {
                boolean onroute;
                if (this.session != null) {
                    MapController c = this.session.getController();
                    if (((Screen) c).initialized) {
                        HeaderMessage headerMessage = ((Screen) c).headerMessage;
                        boolean pending;
                        synchronized (headerMessage) {
                            pending = headerMessage.pendingCount != 0;
                        }
                        // Off route the rule is stricter: the flag needs an initialized screen
                        // with nothing pending, available, ready and with no visible overlay, plus
                        // guidance that is non-null and idle.
                        onroute = !pending && ((Screen) c).availability.isAvailable() && !((Screen) c).overlay.isVisible() && ((ReadinessCheck) ((Screen) c).readinessCheck).isReady();
                    } else {
                        onroute = false;
                    }
                } else {
                    onroute = false;
                }
                UpdateDispatcher guidance = this.guidance;
                boolean idle = guidance != null && guidance.isIdle();
                if (!onroute || !idle) {
                    enableSwipeToDismiss = false;
                }
            }

            this.owner.setEnabled(enableSwipeToDismiss);
            EncoderBuilder listener;
            // Java monitors are reentrant, so this nested block on the lock already held does not
            // wait.
            synchronized (this) {
                listener = this.listener;
            }

            if (listener == null) {
                return;
            }

            try {
                // Never runs; lets the RemoteException handler below compile.
                if (false) {
                    throw (RemoteException) null;
                }
                // Submitted while the lock is still held; a RemoteException from this block is
                // rethrown wrapped in ThreadLocalHolder.
                ThreadPools.createMainHandler().execute(new TaskRunnable(9,
                        (MarkerManager) listener.markerManager,
                        (MapUiSettings) listener.uiSettings));
            } catch (RemoteException e) {
                throw new ThreadLocalHolder(e);
            }
        }
    }
}
