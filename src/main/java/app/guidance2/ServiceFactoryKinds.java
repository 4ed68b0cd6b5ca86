/*
 * Builds one of three objects on demand from eight stored providers, with factoryId choosing the
 * recipe in get(). Each constructor decides which argument lands in which field, so a field's name
 * says little about its contents. Within each branch, the cast applied to a field shows what that
 * field holds. Kind 1 assembles a ServiceController from optional suppliers, a lazily resolved
 * config and a freshly built ServiceHelper. Kind 2 fetches several dependencies and returns a new
 * SharedHelpers. Every other id builds an AdapterProvider and has a Holder create a MapComponent
 * from it. get() keeps no result of its own, so each call builds a new object.
 */
package app.guidance2;

import android.app.Service;
import app.binding.BoundProvider;
import app.callbacks.ServiceCallback;
import app.carousel.CallbackProvider;
import app.carousel.CarouselCallback;
import app.clearcut.ClearcutController;
import collect.ActivityDefaults;
import collect.DefaultState;
import collect.Log2;
import app.config.ClientConfig;
import app.core3.Holder;
import app.defaults.DefaultProviders;
import app.facets.FacetProvider;
import app.foreground.ForegroundServiceController;
import app.foreground.ForegroundTracker;
import app.future.ClockSource;
import app.settings.GmmSettings;
import app.heading.Heading;
import app.inject.CachingProvider;
import config.ConfigProvider;
import app.inject.InstanceProvider;
import app.inject.LazyProviders;
import config.MigrationProvider;
import app.events.RegistryOwner;
import app.live.LiveContext;
import app.map2.MapComponent;
import app.map2.MapConfig;
import app.mapping.support.RouteSessionFactory;
import app.mapview2.AdapterProvider;
import app.mapview2.SettingsBundle;
import app.module.ModuleFactory;
import app.navapi.NavApi;
import app.navigation6.CurvePoints;
import app.notify.ModuleProviders;
import app.optional.OptionalBinding;
import app.environment2.OptionalSupplier;
import app.provider3.SwitchingProvider;
import app.runtime.MultiplexProvider;
import app.runtime.SchedulerProvider;
import app.runtime2.NavSessionManager;
import app.scheduling.KeyedProvider;
import app.scheduling.SingleSourceProvider;
import app.servicecontrol.ServiceController;
import app.services.ServiceConfig;
import app.services.ServiceConfigProvider;
import app.services.ServiceHelper;
import app.services.ServiceHelperFactory;
import app.session.SessionHolder;
import app.time.TimeSpan;
import app.util3.SharedHelpers;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The kinds of ServiceFactory that nothing in the tree creates (kinds 1, 2 and 5 (the default);
 * EnvironmentWiring makes only kinds 3 and 4; kind 0, the location listener registrar, is
 * ServiceFactory's). Out of the build until the classes their lines use exist.
 */
final class ServiceFactoryKinds implements MigrationProvider {

	/**
	 * Each field is typed only as ConfigProvider, and get() casts it to the type its branch
	 * expects. A provider of the wrong type therefore fails with ClassCastException when get()
	 * runs, not when the object is constructed.
	 */
	public final ConfigProvider contextProvider;

	public final ConfigProvider sessionProvider;

	public final ConfigProvider settingsProvider;

	public final ConfigProvider loggerProvider;

	public final ConfigProvider routeProvider;

	public final ConfigProvider navigatorProvider;

	public final ConfigProvider executorProvider;

	public final ConfigProvider cacheProvider;

	/**
	 * Only 1 and 2 have their own branches in get(). Any other value, including the 5 set below,
	 * takes the default branch.
	 */
	public final int factoryId;


	/**
	 * The caller supplies the id, so these arguments must match that id's branch. For id 1,
	 * mappings is stored in contextProvider, and get() casts it to ServiceHelperFactory.
	 */
	ServiceFactoryKinds(ConfigProvider p1, ConfigProvider p2, ConfigProvider p3, ConfigProvider p4, ConfigProvider p5, ConfigProvider p6, MigrationProvider mappings, ConfigProvider p7, int factoryId) {
		this.factoryId = factoryId;
		this.settingsProvider = p1;
		this.loggerProvider = p2;
		this.routeProvider = p3;
		this.navigatorProvider = p4;
		this.executorProvider = p5;
		this.cacheProvider = p6;
		this.contextProvider = mappings;
		this.sessionProvider = p7;
	}

	/**
	 * p7 and p8 go to sessionProvider and contextProvider respectively. Branch 2 reads
	 * sessionProvider's instance field as a MapConfig and contextProvider's value as a
	 * SettingsBundle.
	 */
	ServiceFactoryKinds(ConfigProvider p1, ConfigProvider p2, ConfigProvider p3, KeyedProvider p4, SingleSourceProvider p5, ModuleFactory p6, InstanceProvider p7, ConfigProvider p8) {
		this.factoryId = 2;
		this.settingsProvider = p1;
		this.loggerProvider = p2;
		this.routeProvider = p3;
		this.navigatorProvider = p4;
		this.executorProvider = p5;
		this.cacheProvider = p6;
		this.contextProvider = p8;
		this.sessionProvider = p7;
	}

	/**
	 * The default branch reads p1 and p2 through their instance fields, so both must already hold
	 * Holder objects. p1's Holder creates the result, and p2's Holder is passed into the adapter.
	 */
	ServiceFactoryKinds(InstanceProvider p1, InstanceProvider p2, CallbackProvider p3, ConfigProvider p4, FacetProvider p5, ConfigProvider p6, ModuleFactory p7, SingleSourceProvider p8) {
		this.factoryId = 5;
		this.contextProvider = p1;
		this.sessionProvider = p2;
		this.settingsProvider = p3;
		this.loggerProvider = p4;
		this.routeProvider = p5;
		this.navigatorProvider = p6;
		this.executorProvider = p7;
		this.cacheProvider = p8;
	}



	@Override
	public final Object get() {
		// A switch expression: each branch yields the object get() returns, and no branch stores
		// it.
		return switch (this.factoryId) {
			case 1 -> {
				// The Optional comes straight from the provider's instance field without calling
				// get(), so the same object is returned on every call.
				Object value = ((InstanceProvider) this.routeProvider).instance;
				ClientConfig config = LazyProviders.lazy(this.settingsProvider);
				Optional something = ((OptionalSupplier) this.loggerProvider).get();
				Optional something2 = (Optional) value;
				((OptionalBinding) this.navigatorProvider).getClass();
				// Unlike the other optionals, this one is always present.
				Optional something3 = Optional.of(LazyProviders.lazy(DefaultProviders.INSTANCE));
				Optional something4 = ((OptionalSupplier) this.executorProvider).get();
				ServiceConfig something5 = ((ServiceConfigProvider) this.cacheProvider).get();
				ServiceHelperFactory helperFactory = (ServiceHelperFactory) this.contextProvider;
				// A new ServiceHelper is built on each call from the three providers held by the
				// helper factory.
				ServiceCallback callback = (ServiceCallback) helperFactory.callbackProvider.get();
				TimeSpan timeSpan = (TimeSpan) helperFactory.timeSpanProvider.get();
				ClockSource clock = (ClockSource) ((KeyedProvider) helperFactory.clockProvider).get();
				ServiceHelper serviceHelper = new ServiceHelper(callback, timeSpan, clock);
				Optional something6 = ((OptionalSupplier) this.sessionProvider).get();

				yield new ServiceController(config, something, something2, something3, something4, something5, serviceHelper, something6);
			}
			case 2 -> {
				TimeSpan timeSpan = (TimeSpan) this.settingsProvider.get();
				NavApi navApi = (NavApi) this.loggerProvider.get();
				ClearcutController clearcut = (ClearcutController) this.routeProvider.get();
				((KeyedProvider) this.navigatorProvider).get();
				((SingleSourceProvider) this.executorProvider).get();
				LiveContext liveContext = (LiveContext) this.cacheProvider.get();
				MapConfig manager = (MapConfig) ((InstanceProvider) this.sessionProvider).instance;
				SettingsBundle config = (SettingsBundle) this.contextProvider.get();
				SharedHelpers helper = new SharedHelpers();
				Log2 state = DefaultState.EMPTY;
				ActivityDefaults debounceFilter = ActivityDefaults.EMPTY;
				// If the holder's instance is null, reading deviceType throws NullPointerException
				// before a result is made.
				int deviceType = manager.deviceType;
				config.getClass();
				new ArrayList<>();
				Instant epoch = Instant.EPOCH;
				new AtomicInteger(0);
				yield helper;
			}
			default -> {
				Holder holder1 = (Holder) ((InstanceProvider) this.contextProvider).instance;
				Holder holder2 = (Holder) ((InstanceProvider) this.sessionProvider).instance;
				CarouselCallback carouselCallback = ((CallbackProvider) this.settingsProvider).get();
				TimeSpan timeSpan2 = (TimeSpan) this.loggerProvider.get();
				GmmSettings settings2 = (GmmSettings) this.navigatorProvider.get();
				LiveContext liCont = (LiveContext) this.executorProvider.get();
				ClockSource clock = (ClockSource) ((SingleSourceProvider) this.cacheProvider).get();
				// The provider itself is passed on, not a value fetched from it here.
				ConfigProvider facetProvider = this.routeProvider;

				AdapterProvider adapterProvider = new AdapterProvider(timeSpan2, carouselCallback, holder2, facetProvider, settings2, liCont, clock);
				// The Holder's create result is cast to MapComponent, so a Holder that produces
				// anything else fails here.
				MapComponent bodyView = (MapComponent) holder1.create(adapterProvider);
				Heading.verify(bodyView);
				yield bodyView;
			}
		};
	}
}
