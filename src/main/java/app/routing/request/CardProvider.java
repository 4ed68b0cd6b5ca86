/*
 * Builds one of three objects each time get() is called, chosen by the constructor that made the
 * provider: a RouteStore for kind 0, an EventSubscriber for kind 1 and a MapAnimator for kind 2.
 * Every constructor fills the same twelve provider fields and fixes kind, but what each field
 * holds differs by kind, so the field names say little about their contents. get() pulls values
 * from the fields, casting several back to the concrete provider types that the matching
 * constructor accepted, and passes them on in a fixed order. Kind and field contents must
 * therefore stay paired.
 */
package app.routing.request;

import android.content.Context;

import analytics.ClearcutController;
import app.alerts2.AlertMonitor;
import app.alerts2.AlertMonitorProvider;
import app.alerts2.EventSubscriber;
import app.animation.MapAnimator;
import app.future.ClockSource;
import app.guidance2.EventDispatcher;
import app.guidance2.GuidanceState;
import app.guidance2.LocationListenerRegistrar;
import app.module.ModuleFactory;
import app.navigation.events.NoticeProviderFactory;
import app.navigation2.ComponentFactory;
import app.params.SessionProvider;
import app.runtime.SchedulerProvider;
import app.scheduling.ExecutorBoundProvider;
import app.scheduling.SingleSourceProvider;
import app.session.SessionHolder;
import app.settings.providers.FeedbackSettingsFactory;
import app.settings.providers.PlatformSettingsProvider;
import app.settings.providers.SettingsProviderFactory;
import app.time.TimeSpan;
import cards.CardSettings;
import config.ClientConfig;
import config.suppliers.ClientParametersBlockingReference;
import mapstate.RenderSettings;
import mapview.MapContext;
import app.dispatch2.DispatchBuilder;
import preferences.GmmSettings;
import registry.RegistryOwner;
import repository.RouteRepository;

import com.google.android.libraries.geo.mapcore.internal.model.ZoomTableManager;
import com.google.android.libraries.geo.mapcore.renderer.ah_2;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;

public final class CardProvider implements inject.MigrationProvider {
    /**
     * All three kinds share these fields, and each constructor puts a different dependency here.
     * Kinds 1 and 2 cast what get() returns to a kind-specific type, so a provider supplying the
     * wrong type fails with ClassCastException only when get() runs.
     */
    public final inject.ConfigProvider dataSource;
    public final inject.ConfigProvider locationSource;
    public final inject.ConfigProvider routeSource;
    public final inject.ConfigProvider incidentSource;
    public final inject.ConfigProvider mapSource;
    public final inject.ConfigProvider distanceSource;
    public final inject.ConfigProvider reportSource;
    public final inject.ConfigProvider configSource;
    public final inject.ConfigProvider clock;
    public final inject.ConfigProvider iconSource;
    public final inject.ConfigProvider extras;
    /**
     * Holds a SettingsProviderFactory for kind 0, a ComponentFactory for kind 1 and an
     * InstanceProvider wrapping the Context for kind 2. Each branch of get() casts it to the type
     * its own constructor stored.
     */
    public final inject.MigrationProvider host;

    /**
     * Selects the branch in get(): 0 forwards to createCard, 1 builds an EventSubscriber, and
     * every other value (in practice 2) builds a MapAnimator.
     */
    public final int kind;

    /**
     * Kind 2: host must be an InstanceProvider whose instance is a Context, and distanceSource
     * must be an ExecutorBoundProvider, because the default branch of get() casts both.
     */
    public CardProvider(inject.InstanceProvider host, inject.ConfigProvider dataSource, inject.ConfigProvider locationSource, inject.ConfigProvider routeSource, inject.ConfigProvider incidentSource, inject.ConfigProvider mapSource, ExecutorBoundProvider distanceSource, inject.ConfigProvider reportSource, inject.ConfigProvider configSource, PlatformSettingsProvider clock, FeedbackSettingsFactory iconSource, inject.ConfigProvider extras) {
        this.kind = 2;
        this.host = host;
        this.dataSource = dataSource;
        this.locationSource = locationSource;
        this.routeSource = routeSource;
        this.incidentSource = incidentSource;
        this.mapSource = mapSource;
        this.distanceSource = distanceSource;
        this.reportSource = reportSource;
        this.configSource = configSource;
        this.clock = clock;
        this.iconSource = iconSource;
        this.extras = extras;
    }

    /**
     * Kind 0: the providers are handed to RouteStore as they are, and host must stay a
     * SettingsProviderFactory since createCard casts it.
     */
    public CardProvider(inject.ConfigProvider dataSource, SessionProvider locationSource, inject.ConfigProvider routeSource, inject.ConfigProvider incidentSource, inject.ConfigProvider mapSource, ModuleFactory distanceSource, inject.ConfigProvider reportSource, ExecutorBoundProvider configSource, SingleSourceProvider clock, inject.ConfigProvider iconSource, SettingsProviderFactory host, inject.ConfigProvider extras) {
        this.kind = 0;
        this.dataSource = dataSource;
        this.locationSource = locationSource;
        this.routeSource = routeSource;
        this.incidentSource = incidentSource;
        this.mapSource = mapSource;
        this.distanceSource = distanceSource;
        this.reportSource = reportSource;
        this.configSource = configSource;
        this.clock = clock;
        this.iconSource = iconSource;
        this.host = host;
        this.extras = extras;
    }

    /**
     * Kind 1: get() casts incidentSource, mapSource, clock, extras, host and iconSource back to
     * the declared parameter types here, so these six parameters fix what that branch can call.
     */
    public CardProvider(inject.ConfigProvider dataSource, inject.ConfigProvider locationSource, ModuleFactory routeSource, AlertMonitorProvider incidentSource, NoticeProviderFactory mapSource, inject.ConfigProvider distanceSource, inject.ConfigProvider reportSource, inject.ConfigProvider configSource, SessionProvider clock, inject.InstanceProvider extras, ComponentFactory host, SchedulerProvider iconSource) {
        this.kind = 1;
        this.dataSource = dataSource;
        this.locationSource = locationSource;
        this.routeSource = routeSource;
        this.incidentSource = incidentSource;
        this.mapSource = mapSource;
        this.distanceSource = distanceSource;
        this.reportSource = reportSource;
        this.configSource = configSource;
        this.clock = clock;
        this.extras = extras;
        this.host = host;
        this.iconSource = iconSource;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0 -> {
                return this.createCard();
            }
            case 1 -> {
                RegistryOwner arg0 = (RegistryOwner) this.dataSource.get();
                GmmSettings arg1 = (GmmSettings) this.locationSource.get();
                // A new SessionHolder is made on each call rather than taken from a provider, so
                // every EventSubscriber gets its own.
                SessionHolder arg2 = new SessionHolder();
                RouteRepository arg3 = (RouteRepository) this.routeSource.get();
                AlertMonitor arg4 = ((AlertMonitorProvider) this.incidentSource).get();
                DispatchBuilder arg5 = ((NoticeProviderFactory) this.mapSource).get();
                EventDispatcher arg6 = (EventDispatcher) this.distanceSource.get();
                GuidanceState arg7 = (GuidanceState) this.reportSource.get();
                LocationListenerRegistrar arg8 = (LocationListenerRegistrar) this.configSource.get();
                // extras is read through its stored instance rather than through get(). The value
                // is cast to CardSettings two lines down, so an instance of another type throws
                // ClassCastException before the subscriber is built.
                Object arg9 = ((inject.InstanceProvider) this.extras).instance;
                ClientParametersBlockingReference arg10 = ((SessionProvider) this.clock).get();
                CardSettings arg11 = (CardSettings) arg9;
                ((ComponentFactory) this.host).createController();
                ClockSource arg13 = (ClockSource) ((SchedulerProvider) this.iconSource).get();
                return new EventSubscriber(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg10, arg11, arg13);
            }
            // Reached for any kind other than 0 and 1; the constructors only ever set 2 here.
            default -> {
                // The Context comes from the host's stored instance and also supplies the
                // Resources passed first to MapAnimator.
                Context arg0 = (Context) ((inject.InstanceProvider) this.host).instance;
                TimeSpan arg1 = (TimeSpan) this.dataSource.get();
                MapContext arg2 = (MapContext) this.locationSource.get();
                dk_2 arg3 = (dk_2) this.routeSource.get();
                ZoomTableManager arg4 = (ZoomTableManager) this.incidentSource.get();
                RenderSettings arg5 = (RenderSettings) this.mapSource.get();
                ClockSource arg6 = ((ExecutorBoundProvider) this.distanceSource).get();
                RegistryOwner arg7 = (RegistryOwner) this.reportSource.get();
                ClearcutController arg8 = (ClearcutController) this.configSource.get();
                inject.Providers.lazy(this.clock);
                ClientConfig arg10 = inject.Providers.lazy(this.iconSource);
                ah_2 arg11 = (ah_2) this.extras.get();
                return new MapAnimator(arg0.getResources(), arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg10, arg11);
            }
        }
    }

    /**
     * Passes the twelve providers themselves, not their values, so nothing is fetched here. host
     * is cast to SettingsProviderFactory, the type the kind-0 constructor stores.
     */
    public RouteStore createCard() {
        SettingsProviderFactory router = (SettingsProviderFactory) this.host;
        inject.ConfigProvider listeners = this.extras;
        inject.ConfigProvider configSource = this.dataSource;
        inject.ConfigProvider metadataSource = this.locationSource;

        inject.ConfigProvider geoSource = this.routeSource;
        inject.ConfigProvider contextSource = this.incidentSource;
        inject.ConfigProvider ledgerSource = this.mapSource;
        inject.ConfigProvider phaseSource = this.distanceSource;
        inject.ConfigProvider stampSource = this.reportSource;
        inject.ConfigProvider modelSource = this.configSource;

        inject.ConfigProvider thresholdSource = this.clock;
        inject.ConfigProvider overrideSource = this.iconSource;

        // The local names differ from the field names: dataSource through iconSource fill the
        // first ten arguments in field order, followed by host and then extras.
        return new RouteStore(configSource, metadataSource, geoSource, contextSource, ledgerSource, phaseSource, stampSource, modelSource, thresholdSource, overrideSource, router, listeners);
    };

}
