/*
 * Acts as a provider whose get() builds one of three objects, picked by the kind fixed at
 * construction: kind 0 a ResourceRef, kind 1 a GuidanceController, any other kind a MapStyle. The
 * slots are copied into locals first and each branch casts them to the types it needs. Kinds 0 and
 * 1 resolve dependencies through get(), while the style branch reads fixed values stored in
 * ValueHolders and assembles them through a MapConfigBuilder and a StyleBuilder.
 */
package app.clearcut;

import android.app.Application;

import appmodule.ApplicationModule;
import app.future.ClockSource;
import clockmodule.PrimaryClockProvider;
import clockmodule.SecondaryClockProvider;
import connectivity.NetworkState;
import connectivity.NetworkStateProvider;
import devices.DeviceType;
import directions.DirectionsClient;
import app.environment2.ApplicationProvider;
import environment.EmptyHandler;
import events.EventDispatcher;
import geo.Heading;
import gestures.GestureCallbacks;
import guidance.GuidanceController;
import config.ConfigProvider;
import inject.LazyProviders;
import config.MigrationProvider;
import inject.ValueHolder;
import lazy.LazyValue;
import listeners.ListenerWrapper;
import app.map2.MapConfig;
import app.map2.MapConfigBuilder;
import mapstyle.MapStyle;
import mapstyle.StyleLifecycle;
import app.identity.scope.PlacesClient;
import navigation.NavigationSession;
import options.DefaultOptions;
import provider.Source;
import routes.RouteCache;
import routing.RoutePlanner;
import session.SessionManager;
import state.StateSnapshot;
import styling.StyleBuilder;
import app.mapview2.StyleConfig;
import app.map3.ThemedResources;
import app.time.TimeSpan;
import traffic.TrafficService;

public final class MultiFactory
implements MigrationProvider {
    /**
     * Slot names are positional only; in the style branch every slot but contextProvider holds a
     * ValueHolder (theme, session manager, gesture callbacks, title, limit, two flags, lifecycle)
     * in the order get() reads them.
     */
    public final ConfigProvider contextProvider;
    public final ConfigProvider dataProvider;
    public final ConfigProvider clientProvider;
    public final ConfigProvider sessionProvider;
    public final ConfigProvider configProvider;
    public final ConfigProvider flagsProvider;
    public final ConfigProvider settingsProvider;
    public final ConfigProvider statsProvider;
    public final ConfigProvider clockProvider;
    @Override
    public Object get() {
        int kind = this.kind;
        // These Source-typed locals are the same objects as the fields; the casts in each branch
        // decide what they must be.
        Source sessionRef = this.sessionProvider;
        ConfigProvider dataRef = this.dataProvider;
        Source clockRef = this.clockProvider;
        Source statsRef = this.statsProvider;
        Source settingsRef = this.settingsProvider;
        ConfigProvider flagsRef = this.flagsProvider;
        Source configRef = this.configProvider;
        Source clientRef = this.clientProvider;
        Source contextRef = this.contextProvider;
        switch (kind) {
            case 0: {
                Application application = ((ApplicationProvider)contextRef).get();
                TimeSpan timeSpan = (TimeSpan)clientRef.get();
                ClockSource clockSource = ((PrimaryClockProvider)configRef).get();
                LazyValue lazyFlags = LazyProviders.lazy(flagsRef);
                // the service is registered under its class name
                Object systemService = ((ApplicationProvider)((ApplicationModule)settingsRef).applicationProvider).get().getApplicationContext()
                        .getSystemService("hq.a");
                // When the application context returns no such service, a fresh hq.a_2 is built
                // instead, so service is never null after this line.
                hq.a_2 service = (hq.a_2)(systemService == null ? new hq.a_2() : systemService);
                DefaultOptions options = DefaultOptions.INSTANCE;
                Heading.checkNotNull(options);
                PlacesClient placesClient = (PlacesClient)statsRef.get();
                PlacesClient placesClient2 = (PlacesClient)clockRef.get();
                // dataProvider and sessionProvider are passed as providers rather than values, so
                // ResourceRef resolves them itself; the application, clock, lazily wrapped flags
                // and first places client are resolved here.
                return new ResourceRef(application, this.dataProvider, this.sessionProvider, clockSource, lazyFlags, options, placesClient);
            }
            case 1: {
                EventDispatcher eventDispatcher = (EventDispatcher)contextRef.get();
                RouteCache routeCache = (RouteCache)clientRef.get();
                // Here dataProvider holds a SecondaryClockProvider and sessionProvider a TimeSpan
                // provider, unlike kind 0 where both are passed on unresolved.
                ClockSource clockSource = ((SecondaryClockProvider)dataRef).get();
                TimeSpan timeSpan = (TimeSpan)sessionRef.get();
                NavigationSession navigationSession = (NavigationSession)configRef.get();
                NetworkState networkState = ((NetworkStateProvider)flagsRef).get();
                DirectionsClient directionsClient = (DirectionsClient)settingsRef.get();
                TrafficService trafficService = (TrafficService)statsRef.get();
                RoutePlanner routePlanner = (RoutePlanner)clockRef.get();
                return new GuidanceController(eventDispatcher, routeCache, clockSource, timeSpan, navigationSession, networkState, trafficService, routePlanner);
            }
            default: {
                StyleConfig styleConfig = (StyleConfig)contextRef.get();
                // Style-branch slots are read straight from ValueHolder.value rather than through
                // get(), so they carry the values fixed when the holders were made.
                ThemedResources themedResources = (ThemedResources)((ValueHolder)dataRef).value;
                SessionManager sessionManager = (SessionManager)((ValueHolder)clientRef).value;
                GestureCallbacks gestureCallbacks = (GestureCallbacks)((ValueHolder)sessionRef).value;
                String title = (String)((ValueHolder)configRef).value;
                Integer limit = (Integer)((ValueHolder)flagsRef).value;
                // Unboxing either Boolean holder throws NullPointerException if it holds null;
                // limit stays boxed so that null can mean no limit.
                boolean interactive = (Boolean)((ValueHolder)settingsRef).value;
                boolean visible = (Boolean)((ValueHolder)statsRef).value;
                StyleLifecycle lifecycle = (StyleLifecycle)((ValueHolder)clockRef).value;
                MapConfigBuilder builder = MapConfig.defaults();
                // Each explicit builder write also ORs a bit into setFlags: visible adds 4 and
                // enabled below adds 1, so from a zero starting mask the result is 5 when visible,
                // or 1 otherwise.
                if (visible) {
                    builder.visible = true;
                    builder.setFlags |= 4;
                }
                StyleBuilder styleBuilder = styleConfig.newBuilder();
                styleBuilder.theme = themedResources.getTheme();
                builder.enabled = false;
                builder.setFlags |= 1;
                styleBuilder.config = builder.build();
                styleBuilder.devices = DeviceType.PHONES_AND_TABLETS;
                styleBuilder.listener = new ListenerWrapper(17, gestureCallbacks);
                styleBuilder.title = title;
                styleBuilder.lifecycle = lifecycle;
                styleBuilder.interactive = interactive;
                // A null limit leaves the StyleBuilder's own default in place.
                if (limit != null) {
                    styleBuilder.limit = limit;
                }
                StateSnapshot snapshot = (StateSnapshot)sessionManager.currentState().value;
                styleBuilder.handler = new EmptyHandler();
                // The style is built only after every field, including the EmptyHandler, is set,
                // and passes Heading.checkNotNull before being returned.
                MapStyle style = styleBuilder.build();
                Heading.checkNotNull(style);
                return style;
            }
        }
    }

    /**
     * Builds a kind-2 factory for the style branch; the StyleConfig provider goes to
     * contextProvider and the eight ValueHolders fill the other slots in read order, e.g. the
     * ninth argument becomes clockProvider and supplies the StyleLifecycle.
     */
    public MultiFactory(ConfigProvider dataProvider, ValueHolder eventProvider, ValueHolder statsProvider, ValueHolder eventProvider2, ValueHolder eventProvider2R, ValueHolder flagsProvider, ValueHolder flagsProvider2, ValueHolder eventProvider3, ValueHolder eventProvider4) {
        this.kind = 2;
        this.contextProvider = dataProvider;
        this.dataProvider = eventProvider;
        this.clientProvider = statsProvider;
        this.sessionProvider = eventProvider2;
        this.configProvider = eventProvider2R;
        this.flagsProvider = flagsProvider;
        this.settingsProvider = flagsProvider2;
        this.statsProvider = eventProvider3;
        this.clockProvider = eventProvider4;
    }

    /**
     * Used for kinds 0 and 1; the second parameter fills clientProvider and the third
     * dataProvider, so callers pass them in that order, not field order.
     */
    public MultiFactory(ConfigProvider contextProvider, ConfigProvider clientProvider, ConfigProvider dataProvider, ConfigProvider sessionProvider, ConfigProvider configProvider, ConfigProvider flagsProvider, ConfigProvider settingsProvider, ConfigProvider statsProvider, ConfigProvider clockProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.dataProvider = dataProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.flagsProvider = flagsProvider;
        this.settingsProvider = settingsProvider;
        this.statsProvider = statsProvider;
        this.clockProvider = clockProvider;
    }

    public final int kind;
}
