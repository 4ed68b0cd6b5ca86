/*
 * Fans navigation updates out to NavigationSink listeners through a PendingQueue. The first sink
 * added registers the session with the listener registry, mapping ResultWrapper fixes to
 * speedMonitor on the UI thread, and subscribes RouteStateObserver to route state. Removing the
 * last sink undoes both and forgets the tracked route step. RouteStateObserver and speedMonitor
 * turn route and speed data into Consumer actions that are enqueued for the sinks. Several fields
 * hold the observer's progress between calls.
 */
package app.speedometer;

import app.future.ClockSource;
import app.future.DefaultSink;

import logging.NativeLoader;

import dispatch.PendingQueue;

import app.navigation.state.StateHolder;

import app.locationfix.ResultWrapper;

import collect.ProviderFactory;
import collect.RegularProviderFactory;
import collect.ActivityMap;
import app.eventbus.ListenerBinding;

import app.proto13.DistanceUnit;

import app.imaging.RateValue;

import registry.ListenerRegistry;
import registry.RegistryOwner;

import navigation.route.TimedStep;

import app.navigation.providers.SwitchConsumer;

import app.dispatch2.TaskDispatcher;

import app.core.SpeedStatus;
import app.core.DispatchConsumer;
import app.speed.MeasuredSpeed;
import app.speed.SpeedLimitMonitor;

import threading.ThreadExecutors;

public final class NavigationSession {
    public static final int DEFAULT_INDEX;

    public final RegistryOwner dispatcher;
    public final StateHolder eventBus;
    public final ClockSource scheduler;
    public final RouteStateObserver listener;

    /**
     * Set once the final step is reached, so RouteStateObserver queues its unit and active updates
     * a single time. It is cleared when a next step exists again.
     */
    public boolean routeDirty = false;
    public TimedStep lastRoute;
    /**
     * Offset up to which the steps of lastRoute have been handled; -1 means none.
     */
    public int lastIndex;
    /**
     * True while route data is present. Each false-to-true change queues CALL_SL_10 once.
     */
    public boolean started = false;
    public final PendingQueue pending = new PendingQueue(3);
    /**
     * Compared by reference, so a region action is queued only when the region changes.
     */
    public RateValue lastRegion;
    /** The speed part: its fix handler (TaskDispatcher kind 20) judges each fix's speed for the sinks. */
    public final SpeedLimitMonitor speedMonitor = new SpeedLimitMonitor(this::onSpeedState);

    static {
        DEFAULT_INDEX = 0;
        NativeLoader.forName("com.google.android.libraries.navigation.internal.dp.m");
    }

    public NavigationSession(RegistryOwner dispatcher, StateHolder eventBus, ClockSource scheduler) {
        dispatcher.getClass();
        this.dispatcher = dispatcher;
        this.eventBus = eventBus;
        this.scheduler = scheduler;

        listener = new RouteStateObserver(this);
    }

    public final synchronized void addListener(NavigationSink sink) {
        int size;
        synchronized (pending) {
            // The size is read before adding, so only the add that finds the queue empty registers
            // the session.
            size = pending.items.size();
        }
        pending.add(sink, DefaultSink.INSTANCE);
        // The first listener registers the session
        if (size <= 0) {
            RegistryOwner registry = dispatcher;
            ClockSource dispatcher = scheduler;
            ThreadExecutors loop = ThreadExecutors.UI_THREAD;
            java.util.Map currentExecutor = ProviderFactory.of(loop, dispatcher);
            Class<ResultWrapper> typeKey = ResultWrapper.class;
            ActivityMap builder = new ActivityMap(1);
            // ResultWrapper fixes go to speedMonitor through an executor bound to the UI thread
            // loop.
            builder.put(ResultWrapper.class, new TaskDispatcher(typeKey, speedMonitor, loop, ListenerBinding.bindingExecutor(loop, currentExecutor), 20));
            RegularProviderFactory providerMap = builder.build();
            ((ListenerRegistry)registry).register(this, providerMap);
            // Route state changes reach RouteStateObserver via the scheduler, held here in the
            // local named dispatcher.
            eventBus.addListener(listener, dispatcher);
        }
    }

    public final synchronized void removeListener(NavigationSink sink) {
        int size;
        synchronized (pending) {
            size = pending.items.size();
        }
        // Sizes before and after the removal are compared. Removing an absent sink, or removing
        // from an empty queue, therefore never unregisters.
        pending.remove(sink);
        int size2;
        synchronized (pending) {
            size2 = pending.items.size();
        }
        // The last listener unregisters the session
        if (size > 0 && size2 == 0) {
            ListenerRegistry registry = (ListenerRegistry)dispatcher;

            registry.unregister(this);
            eventBus.removeListener(listener);
            // Cleared so that a later first listener starts step tracking from scratch.
            lastRoute = null;
            lastIndex = -1;
        }
    }

    public final void setActive(boolean active) {
        // Wraps the flag in a SwitchConsumer of kind 3 and queues it like the other sink actions.
        SwitchConsumer consumer = new SwitchConsumer(3, active);
        pending.enqueue(consumer);
    }

    /**
     * Hands each sink the speed state of a fix: a measured speed is shown, a stationary vehicle
     * shows 0, and no speed (or one too inaccurate to show) clears the shown speed.
     */
    public final void onSpeedState(Object state) {
        if (state instanceof MeasuredSpeed) {
            pending.enqueue(new SpeedSinkAction(((MeasuredSpeed) state).speed));
        } else if (state == SpeedStatus.STATIONARY) {
            pending.enqueue(DispatchConsumer.CALL_SL_13);
        } else if (state == SpeedStatus.LOW_ACCURACY) {
            pending.enqueue(DispatchConsumer.CALL_SL_12);
        } else {
            pending.enqueue(DispatchConsumer.CALL_SL_11);
        }
    }

    /**
     * Kind 1 makes the applied action call setSpeedLimit(-1, units), which clears the limit.
     */
    public final void setUnits(DistanceUnit units) {
        EnumSinkAction action = new EnumSinkAction(units, 1);
        pending.enqueue(action);
    }
}
