/*
 * Subscribes this object to ten event types while navigation runs. onStart builds one dispatch
 * task per event class, indexed 0 to 9, each run on the background executor with this object as
 * receiver, and registers the resulting map with the dispatcher; onStop unregisters it. The
 * constructor keeps the alert monitor, settings, session holders, incident source and other
 * collaborators as fields, but the methods shown here read only the dispatcher and the clock
 * source.
 */
package app.alerts2;

import app.alerts.IncidentSource;
import collect.RegularProviderFactory;
import collect.ActivityMap;
import app.dispatch2.DispatchBuilder;
import app.event.dispatch.EventDispatchTask;
import app.eventbus.ListenerBinding;
import app.eventbus.ListenerRegistry;
import app.eventbus.RegistryOwner;
import app.future.ClockSource;
import app.geoevents.GeoEventSink;
import app.geoevents.GeoEventSource;
import app.location.LocationUpdate;
import app.factory.DataSourceFactory;
import app.factory.DispatcherFactory;
import app.navevents.EventFactory;
import app.factory.SourceFactory;
import nav.actions.NavigationHelper;
import app.navlisteners.NavListener;
import app.guidance2.EventDispatcher;
import app.guidance2.LocationListenerRegistrar;
import app.prompts.SessionStore;
import app.reporting.UserEventReporter;
import config.suppliers.ClientParametersBlockingReference;
import app.sensors.SensorEvent;
import app.session.SessionHolder;
import app.settings.GmmSettings;
import threading.ThreadExecutors;
import app.tracking.TrackingEvent;
import app.tracking.TrackingSource;

public final class EventSubscriber implements NavListener, EventDispatchTask.Receiver {
    /**
     * Clock source that onStart binds to the background executor for every dispatch task.
     */
    public final ClockSource context;
    public final RegistryOwner dispatcher;
    public final SessionHolder tracker;
    public final GmmSettings settings;
    public final AlertMonitor alertManager;
    public final SessionStore sessionStore;
    public final ClientParametersBlockingReference clock;
    public final IncidentSource incidentSource;
    public final DispatchBuilder sessionHolder;
    public final EventDispatcher navigationState;

    public EventSubscriber(RegistryOwner dispatcher, GmmSettings settings, SessionHolder trackerSessionHolder, UserEventReporter reporter, AlertMonitor alertManager, DispatchBuilder sessionHolder, EventDispatcher navigationState, SessionStore sessionStore, LocationListenerRegistrar locationListenerRegistrar, ClientParametersBlockingReference clock, IncidentSource incidentSource, ClockSource context) {
        this.dispatcher = dispatcher;
        this.settings = settings;
        this.tracker = trackerSessionHolder;
        this.alertManager = alertManager;
        this.sessionHolder = sessionHolder;
        this.navigationState = navigationState;
        this.sessionStore = sessionStore;
        this.clock = clock;
        this.incidentSource = incidentSource;
        this.context = context;
    }

    @Override
    public final void onStart(NavigationHelper navigationHelper) {

        // One executor and one bound executor map are built once and shared by all ten tasks, so
        // every task uses the background executor.
        ThreadExecutors exec = ThreadExecutors.BACKGROUND;
        java.util.Map boundExecutor = collect.ProviderFactory.of(exec, context);

        // Collects pairs of event class and task; build() turns them into the map passed to
        // register.
        ActivityMap builder = new ActivityMap(1);
        // Indexes run 0 to 9 in the order of the puts, and every task gets 11 as its last
        // argument, where AlertManager's tasks get 10.
        builder.put(LocationUpdate.class,
                new EventDispatchTask(0, LocationUpdate.class, this, exec, ListenerBinding.bindingExecutor(exec, boundExecutor), 11));
        builder.put(SourceFactory.class,
                new EventDispatchTask(1, SourceFactory.class, this, exec, ListenerBinding.bindingExecutor(exec, boundExecutor), 11));
        builder.put(EventFactory.class,
                new EventDispatchTask(2, EventFactory.class, this, exec, ListenerBinding.bindingExecutor(exec, boundExecutor), 11));
        builder.put(GeoEventSource.class,
                new EventDispatchTask(3, GeoEventSource.class, this, exec, ListenerBinding.bindingExecutor(exec, boundExecutor), 11));
        builder.put(SensorEvent.class,
                new EventDispatchTask(4, SensorEvent.class, this, exec, ListenerBinding.bindingExecutor(exec, boundExecutor), 11));
        builder.put(GeoEventSink.class,
                new EventDispatchTask(5, GeoEventSink.class, this, exec, ListenerBinding.bindingExecutor(exec, boundExecutor), 11));
        builder.put(DispatcherFactory.class,
                new EventDispatchTask(6, DispatcherFactory.class, this, exec, ListenerBinding.bindingExecutor(exec, boundExecutor), 11));
        builder.put(TrackingEvent.class,
                new EventDispatchTask(7, TrackingEvent.class, this, exec, ListenerBinding.bindingExecutor(exec, boundExecutor), 11));
        builder.put(TrackingSource.class,
                new EventDispatchTask(8, TrackingSource.class, this, exec, ListenerBinding.bindingExecutor(exec, boundExecutor), 11));
        builder.put(DataSourceFactory.class,
                new EventDispatchTask(9, DataSourceFactory.class, this, exec, ListenerBinding.bindingExecutor(exec, boundExecutor), 11));

        // register is keyed by this object, the same key onStop passes to unregister, so start and
        // stop act on one registration.
        RegularProviderFactory map = builder.build();
        ((ListenerRegistry) this.dispatcher).register(this, map);
    }

    /** What it does with each of the ten events is not given in the tree: it takes them and does nothing. */
    @Override
    public final void onEvent(int index, app.feature.Feature event) {
    }

    /**
     * The boolean argument is ignored; only the dispatcher registration is undone.
     */
    @Override
    public final void onStop(boolean z) {
        ((ListenerRegistry) this.dispatcher).unregister(this);
    }
}
