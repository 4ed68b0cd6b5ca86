/*
 * Keeps the current NavigationState and the GuidanceListener registrations. publishState builds a
 * new state from a given one and hands it to the ClockSource executor inside a TaskRunner. The
 * constructor seeds a state with count 1 and an all-null GuidanceInfo.
 */
package app.navigation.state;

import app.dispatch.TaskRunner;

import app.guidance.GuidanceListener;
import app.guidance.NavigationState;

import app.session.GuidanceInfo;


import app.dispatch7.MessengerIpcClient;

import app.route.RouteProgress;

import app.proto4.Config;

import app.future.ClockSource;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class StateHolder
{
    /**
     * Starts at 1, and no method in this class changes it.
     */
    public volatile int mode;
    public final ClockSource executor;
    public final DataSource listeners;
    public volatile NavigationState currentState;

    public StateHolder(ClockSource executor)
    {
        this.mode = 1;
        GuidanceInfo snapshot = new GuidanceInfo(null, null, null, null, null);
        MessengerIpcClient builder = NavigationState.createDefault();
        builder.count = 1;
        builder.index = snapshot;
        builder.pending = null;

        currentState = builder.buildRequest();
        listeners = new DataSource();
        this.executor = executor;
    }

    /**
     * Each listener is stored in DataSource together with its own Executor; removal takes only the
     * listener.
     */
    public final void addListener(GuidanceListener listener, Executor executor)
    {
        listeners.add(listener, executor);
    }

    public final void removeListener(GuidanceListener listener)
    {
        this.listeners.remove(listener);
    }

    public final void publishState(NavigationState old)
    {
        final GuidanceInfo ne = old.guidance;

        final Object er = ne.routeData;

        NavigationState state;
        MessengerIpcClient builder = NavigationState.createDefault();

        Config config = old.routeData;
        // A null routeData throws NullPointerException here, so no state is built or scheduled.
        Objects.requireNonNull(config);

        builder.entries = config;
        Objects.requireNonNull(ne);

        builder.index = ne;

        // 2 with an active route, 3 with only progress, otherwise 1.
        if (er != null) {
            // With routeData present, routeProgress is not read and pending is not assigned, so
            // having both still gives count 2.
            builder.count = 2;
        }
        else {
            RouteProgress progress = old.routeProgress;
            if (progress != null) {
               builder.pending = progress;
               builder.count = 3;
            } else {
               builder.count = 1;
            }
         }
        state = builder.buildRequest();

        // The built state is not stored in currentState here; it goes, with code 13 and this
        // holder, to a TaskRunner run by the executor.
        TaskRunner runner = new TaskRunner(13, this, state);

        executor.execute(runner);
    }
}
