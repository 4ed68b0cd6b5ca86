/*
 * Connects navigation events to a published state. onStart registers this object with the registry
 * owner, mapping three event classes to EventDispatchTask instances numbered 0 to 2, each built
 * with this object as its receiver. onStop removes the registration, and onEvent, the receiver
 * callback, has an empty body. publishCruisingNavState does not depend on registration: inside a
 * trace section it builds a Config proto with a header message, wraps it in a NavigationState
 * request and passes that to the state holder.
 */
package app.event.dispatch;

import android.os.Trace;

import app.navigation.state.StateHolder;

import app.alerts2.AlertMonitor;

import app.future.ClockSource;

import com.google.android.libraries.navigation.internal.proto.g_2;

import app.dispatch2.DispatchBuilder;

import threading.ThreadExecutors;

import app.navlisteners.NavListener;

import location.LocationUpdates;

import app.factory.DataSourceFactory;
import app.factory.DispatcherFactory;

import app.guidance.NavigationState;

import app.session.GuidanceInfo;

import app.proto4.Config;
import proto.ConfigBuilder;
import app.proto4.NameValueMessage;
import app.proto4.RecordMessageBuilder;

import collect.ProviderFactory;
import collect.RegularProviderFactory;
import collect.ActivityMap;
import java.util.Map;

import registry.ListenerRegistry;
import app.eventbus.ListenerBinding;
import registry.RegistryOwner;

import app.session.SessionHolder;

import app.guidance2.SimulatedDriveController;

import nav.actions.NavigationHelper;

import app.navstate.CruisingState;
import app.route.RouteProgress;

import tracing.TraceSection;
import tracing.Tracer;

import app.dispatch7.MessengerIpcClient;

public final class AggregatedNavStatePublisher implements NavListener, EventDispatchTask.Receiver {
    public final RegistryOwner navStateSource;

    public final ClockSource scope;

    public final StateHolder navState;

    public final SimulatedDriveController publisher;

    public final AlertMonitor session;

    public final SessionHolder reporter;

    public final DispatchBuilder cruisingStateProvider;

    /**
     * Shared across calls; each publish wraps this same instance in a new RouteProgress.
     */
    public final CruisingState lock = new CruisingState();

    public AggregatedNavStatePublisher(RegistryOwner navStateSource,
            ClockSource scope, StateHolder navState,
            SimulatedDriveController publisher, AlertMonitor session, SessionHolder reporter,
            DispatchBuilder cruisingStateProvider) {
        this.navStateSource = navStateSource;
        this.scope = scope;
        this.navState = navState;
        this.publisher = publisher;
        this.session = session;
        this.reporter = reporter;
        this.cruisingStateProvider = cruisingStateProvider;
    }

    @Override
    public final void onStart(NavigationHelper context) {
        // The same default executors serve as the direct executor and as the base of every binding
        // executor, so all three tasks share one threading setup.
        ThreadExecutors executors2 = ThreadExecutors.DEFAULT;
        // Built once and shared by the three bindings, so every task is tied to the same clock
        // source scope.
        Map scopedExecutor = ProviderFactory.of(executors2, this.scope);
        ActivityMap builder = new ActivityMap(1);
        builder.put(LocationUpdates.class,
                new EventDispatchTask(0, LocationUpdates.class, this, executors2,
                        ListenerBinding.bindingExecutor(executors2, scopedExecutor), 0));
        builder.put(DispatcherFactory.class,
                new EventDispatchTask(1, DispatcherFactory.class, this, executors2,
                        ListenerBinding.bindingExecutor(executors2, scopedExecutor), 0));
        builder.put(DataSourceFactory.class,
                new EventDispatchTask(2, DataSourceFactory.class, this, executors2,
                        ListenerBinding.bindingExecutor(executors2, scopedExecutor), 0));
        // The map is built only after all three entries are in; the registry receives the finished
        // map together with this listener.
        RegularProviderFactory providerMap2 = builder.build();
        ((ListenerRegistry) navStateSource).register(this, providerMap2);
    }

    /**
     * The registration is removed whatever the permanent flag says, so a later onStart registers a
     * fresh map.
     */
    @Override
    public final void onStop(boolean permanent) {
        ((ListenerRegistry) navStateSource).unregister(this);
    }

    /** What it does with the fixes and the two incident events is not given in the tree (its generator is out): it takes them and does nothing. */
    @Override
    public final void onEvent(int index, app.feature.Feature event) {
    }

    /**
     * Each call builds a new proto and request from scratch, so repeated calls publish equal but
     * separate states.
     */
    public final void publishCruisingNavState() {
        RouteProgress guard = new RouteProgress(this.lock);
        StateHolder generator = this.navState;
        String text = "AggregatedNavigationStateGenerator.publishCruisingNavState";
        TraceSection traceScope = Tracer.beginSection(text);
        try {
            ConfigBuilder header = (ConfigBuilder) Config.DEFAULT_INSTANCE.u();
            RecordMessageBuilder builder = (RecordMessageBuilder) NameValueMessage.DEFAULT_INSTANCE.u();
            // Fields are written directly rather than through setters. The builder's message b is
            // checked with o(), and r() is called if the check fails, before each write; skipping
            // this would write into the message the builder started from.
            if (!builder.b.o()) {
                builder.r();
            }
            NameValueMessage prefs = (NameValueMessage) builder.b;
            prefs.text = "";
            if (!prefs.o()) {
                builder.r();
            }
            ((NameValueMessage) builder.b).number = g_2.g(2);
            if (!header.b.o()) {
                header.r();
            }
            Config headerMessage = (Config) header.b;
            headerMessage.header = (NameValueMessage) builder.u();
            // Because the header is assigned directly, bit 1 of bitField0_ must be set by hand to
            // mark it present.
            headerMessage.bitField0_ |= 1;
            Config config = (Config) header.u();
            // The same RouteProgress goes into pending and into the GuidanceInfo, and the finished
            // Config goes into entries.
            MessengerIpcClient request = NavigationState.createDefault();
            request.count = 3;
            request.pending = guard;
            request.entries = config;
            request.index = new GuidanceInfo(null, guard, null, null, null);
            NavigationState state = request.buildRequest();
            generator.publishState(state);
        } catch (Throwable res) {
            if (traceScope != null) {
                try {
                    Trace.endSection();
                } catch (Throwable res2) {
                    res.addSuppressed(res2);
                }
            }
            throw res;
        }
        // On success the section is ended only when beginSection returned a scope, matching the
        // failure path.
        int i = traceScope != null ? 1 : 0;
        if (i != 0) {
            Trace.endSection();
        }
    }
}
