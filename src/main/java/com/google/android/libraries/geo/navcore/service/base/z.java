package com.google.android.libraries.geo.navcore.service.base;

import listeners.NavigationStateListener;

import nav.actions.NavigationHelper;

/**
 * Keeps the navigation foreground service (NavigationService) running for as long as a navigation
 * session is active: the session's start asks the service controller (a t00.c_2, made on first use)
 * to start it, its stop asks it to stop; if the service goes down while the session is still
 * active (kt.d_2 reports it), it is asked to start again.
 */
public final class z implements NavigationStateListener {
    private final ai.a_2 controller;
    private final kt.d_2 serviceState;
    private boolean active;

    public z(ai.a_2 controller, kt.d_2 serviceState) {
        this.controller = controller;
        this.serviceState = serviceState;
        serviceState.i(this::onServiceStateChanged, Runnable::run);
    }

    @Override
    public void handle(NavigationHelper session) {
        synchronized (this) {
            active = true;
        }
        ((t00.c_2) controller.a()).a();
    }

    @Override
    public void onStateChanged(boolean active) {
        boolean stop;
        synchronized (this) {
            stop = this.active && !active;
            this.active = active;
        }
        if (stop) {
            ((t00.c_2) controller.a()).b();
        }
    }

    private void onServiceStateChanged() {
        boolean restart;
        synchronized (this) {
            restart = active && !serviceState.running;
        }
        if (restart) {
            ((t00.c_2) controller.a()).a();
        }
    }
}
