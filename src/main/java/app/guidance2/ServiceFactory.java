/*
 * Builds one of three objects on each get() call, chosen by factoryId: a
 * ForegroundServiceController for 3, a LocationListenerRegistrar for 0, and a CurvePoints for 4.
 * Each constructor fills the same eight provider fields, but in a different order, so a field's
 * name does not tell its role for a given id. get() casts these fields back to the concrete types
 * its branch needs. Each call creates new objects, including a fresh SessionHolder or
 * ListenerHolder.
 */
package app.guidance2;

import android.app.Service;
import cronet.CronetProviderFactory;
import app.clearcut.ClearcutController;
import app.config.ClientConfig;
import app.foreground.ForegroundServiceController;
import android.app.Application;
import config.ConfigProvider;
import ci.Wrapper;
import app.inject.LazyProviders;
import config.MigrationProvider;
import app.navigation6.CurvePoints;
import app.notify.ModuleProviders;
import app.provider3.SwitchingProvider;
import app.runtime.MultiplexProvider;
import app.session.SessionHolder;
import app.time.TimeSpan;

public final class ServiceFactory implements MigrationProvider {

	public final ConfigProvider contextProvider;

	public final ConfigProvider sessionProvider;

	public final ConfigProvider settingsProvider;

	public final ConfigProvider loggerProvider;

	public final ConfigProvider routeProvider;

	public final ConfigProvider navigatorProvider;

	public final ConfigProvider executorProvider;

	public final ConfigProvider cacheProvider;

	// Selects which binding get() creates.
	public final int factoryId;

	// Kind 0 (the location listener registrar), back from ServiceFactoryKinds with its constructor: its lines compile.
	public ServiceFactory(ConfigProvider p1, ConfigProvider p2, ConfigProvider p3, ConfigProvider p4, ConfigProvider p5, ConfigProvider p6, MigrationProvider mappings, ConfigProvider p7, int factoryId) {
		// The caller chooses factoryId here, so the objects passed in each slot must match the
		// casts that get() applies for that id, or get() throws ClassCastException.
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
	 * Fixes the id at 4; createNavigator casts the first four fields back to these parameter
	 * types.
	 */
	public ServiceFactory(app.provider2.ServiceFactory p1, ModuleProviders p2, Wrapper p3, SwitchingProvider p4, ConfigProvider p5, ConfigProvider p6, ConfigProvider p7, ConfigProvider p8) {
		this.factoryId = 4;
		this.executorProvider = p1;
		this.cacheProvider = p2;
		this.contextProvider = p3;
		this.sessionProvider = p4;
		this.settingsProvider = p5;
		this.loggerProvider = p6;
		this.routeProvider = p7;
		this.navigatorProvider = p8;
	}

	/**
	 * Fixes the id at 3; this slot order matches the casts in get()'s case 3 branch.
	 */
	public ServiceFactory(Wrapper p1, ConfigProvider p2, CronetProviderFactory p3, MultiplexProvider p4, MultiplexProvider p5, ConfigProvider p6, ConfigProvider p7, ConfigProvider p8) {
		this.factoryId = 3;
		this.executorProvider = p1;
		this.settingsProvider = p2;
		this.cacheProvider = p3;
		this.contextProvider = p4;
		this.sessionProvider = p5;
		this.loggerProvider = p6;
		this.routeProvider = p7;
		this.navigatorProvider = p8;
	}

	@Override
	public final Object get() {
		return switch (this.factoryId) {
			// Reads the Service straight from the Wrapper's value field instead of calling get(),
			// and passes four providers through LazyProviders.lazy before building the controller.
			case 3 -> {
				Service notifier = (Service) ((Wrapper) this.executorProvider).value;
				TimeSpan timeSpan = (TimeSpan) this.settingsProvider.get();
				SessionHolder holder = new SessionHolder();
				ClientConfig config = LazyProviders.lazy((CronetProviderFactory) this.cacheProvider);
				ClientConfig optConfigProvider2 = LazyProviders.lazy((MultiplexProvider) this.contextProvider);
				ClientConfig optConfigProvider = LazyProviders.lazy((MultiplexProvider) this.sessionProvider);
				ClientConfig loggerConfig = LazyProviders.lazy(this.loggerProvider);
				ClearcutController clearcutController = (ClearcutController) this.routeProvider.get();
				Application tracker = (Application) this.navigatorProvider.get();
				yield new ForegroundServiceController(notifier, timeSpan, holder, config, optConfigProvider2, optConfigProvider, loggerConfig, clearcutController, tracker);
			}
			// contextProvider is read as a SchedulerProvider for the registrar's clock, while
			// sessionProvider must be a ModuleFactory whose delegate yields the clock for the new
			// ListenerHolder.
			case 0 -> {
				app.events.RegistryOwner dispatcher = (app.events.RegistryOwner) this.settingsProvider.get();
				ClientConfig config = LazyProviders.lazy(this.loggerProvider);
				Object lane2 = this.routeProvider.get(); // the types of lane2 and mainExecutor are not given
				app.mapping.support.RouteSessionFactory sessionFactory = (app.mapping.support.RouteSessionFactory) this.navigatorProvider.get();
				Object mainExecutor = this.executorProvider.get();
				app.runtime2.NavSessionManager navSessionManager = (app.runtime2.NavSessionManager) this.cacheProvider.get();
				app.future.ClockSource clock = ((app.runtime.SchedulerProvider) this.contextProvider).get();
				app.module.ModuleFactory moduleFactory = (app.module.ModuleFactory) this.sessionProvider;
				app.future.ClockSource listenerClock = ((app.runtime.SchedulerProvider) moduleFactory.delegate).get();
				ListenerHolder listenerState = new ListenerHolder(listenerClock);
				yield new LocationListenerRegistrar(dispatcher, config, lane2, sessionFactory, mainExecutor, navSessionManager, clock, listenerState);
			}
			case 4 -> createNavigator();
			// Any id other than 0, 3 or 4 ends in an AssertionError carrying that id.
			default -> throw new AssertionError(this.factoryId);
		};
	}

	/**
	 * Reorders the fields into CurvePoints' parameter order, with routeProvider passed in through
	 * LazyProviders.lazy.
	 */
	public CurvePoints createNavigator() {
        ClientConfig helper = LazyProviders.lazy(this.routeProvider);

        var sessionProvider = (app.provider2.ServiceFactory) this.executorProvider;
        var timeProvider = (ModuleProviders) this.cacheProvider;
        var storeProvider = (Wrapper) this.contextProvider;
        var configProvider = (SwitchingProvider) this.sessionProvider;
        var settingsProvider = this.settingsProvider;
        var loggerProvider = this.loggerProvider;
        var propertyProvider = this.navigatorProvider;

        return new CurvePoints(sessionProvider, timeProvider, storeProvider, configProvider, settingsProvider, loggerProvider, helper, propertyProvider);
    }
}
