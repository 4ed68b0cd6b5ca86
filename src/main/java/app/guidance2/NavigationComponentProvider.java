/*
 * Assembles a Mode from twenty-seven injected providers on every call to a(). Most dependencies
 * come from calling a() on their provider. Two providers are handed whole to ci.b_2.c, one value
 * is read from a field, and a SessionHolder and a Router are created fresh, so each Mode gets its
 * own. The display handler falls back to a no-op one when none is present. Field names do not
 * always match what they yield; the casts in a() are the reliable guide.
 */
package app.guidance2;

import android.app.Application;

import java.util.Optional;
import java.util.Set;

public final class NavigationComponentProvider
	implements
		ci.c_2
{
	/**
	 * Fields keep the constructor's parameter names; for instance prefsProvider yields the
	 * LocationProvider and configProvider the StateHolder.
	 */
	public final ci.g_2 applicationProvider;
	public final ci.g_2 listenerProvider;
	public final ci.g_2 eventBusProvider;
	public final ci.g_2 clockProvider;
	public final ci.g_2 loggerProvider;
	public final ci.g_2 prefsProvider;
	public final ci.g_2 simulatedDriveProvider;
	public final ci.g_2 configProvider;
	public final ci.g_2 serviceProvider;
	public final ci.g_2 sessionProvider;
	public final ci.g_2 routeProvider;
	public final ci.g_2 progressProvider;
	public final ci.g_2 stateProvider;
	public final ci.g_2 settingsProvider;
	public final ci.g_2 modelProvider;
	public final ci.g_2 dataProvider;
	public final ci.g_2 executorProvider;
	public final ci.g_2 guidanceProvider;
	public final ci.g_2 resourceProvider;
	public final ci.g_2 optionalServiceProvider;
	public final ci.g_2 telemetryProvider;
	public final ci.g_2 setProvider;
	public final ci.g_2 mapProvider;
	public final ci.g_2 clientProvider;
	public final ci.g_2 gkProvider;
	public final ci.g_2 holderProvider;
	public final ci.g_2 versionProvider;

	public NavigationComponentProvider(
		app.environment2.ApplicationProvider applicationProvider,
		ci.g_2 listenerProvider,
		ci.g_2 eventBusProvider,
		ci.g_2 clockProvider,
		ci.g_2 loggerProvider,
		ci.g_2 prefsProvider,
		ci.g_2 simulatedDriveProvider,
		modules.NavStateProvider configProvider,
		modules.NavConfigProvider serviceProvider,
		callbackmodule.NavCallbackProvider sessionProvider,
		ci.g_2 routeProvider,
		ci.g_2 progressProvider,
		ci.g_2 stateProvider,
		ci.g_2 settingsProvider,
		ci.g_2 modelProvider,
		app.scheduling.SingleSourceProvider dataProvider,
		ci.g_2 executorProvider,
		ci.g_2 guidanceProvider,
		app.scheduling.ExecutorBoundProvider resourceProvider,
		displaymodule.DisplayModule optionalServiceProvider,
		ci.g_2 telemetryProvider,
		listeners.SetProvider setProvider,
		ci.g_2 mapProvider,
		arrival.ArrivalParamsFactory clientProvider,
		ci.g_2 gkProvider,
		ci.g_2 holderProvider,
		ci.g_2 versionProvider)
	{
		this.applicationProvider =
			applicationProvider;
		this.listenerProvider =
			listenerProvider;
		this.eventBusProvider = eventBusProvider;
		this.clockProvider = clockProvider;
		this.loggerProvider = loggerProvider;
		this.prefsProvider = prefsProvider;
		this.simulatedDriveProvider = simulatedDriveProvider;
		this.configProvider = configProvider;
		this.serviceProvider = serviceProvider;
		this.sessionProvider = sessionProvider;
		this.routeProvider = routeProvider;
		this.progressProvider = progressProvider;
		this.stateProvider = stateProvider;
		this.settingsProvider = settingsProvider;
		this.modelProvider = modelProvider;
		this.dataProvider = dataProvider;
		this.executorProvider = executorProvider;
		this.guidanceProvider = guidanceProvider;
		this.resourceProvider = resourceProvider;
		this.optionalServiceProvider =
			optionalServiceProvider;
		this.telemetryProvider = telemetryProvider;
		this.setProvider = setProvider;
		this.mapProvider = mapProvider;
		this.clientProvider = clientProvider;
		this.gkProvider = gkProvider;
		this.holderProvider = holderProvider;
		this.versionProvider = versionProvider;
	}

	@Override public final Object a() {
		// This cast, and the others to concrete provider classes, hold because the constructor
		// parameter is declared with that class. The plain ci.g_2 fields are cast only on their
		// result.
		Application application =
			((app.environment2.ApplicationProvider)this.applicationProvider)
				.a();
		// The listener provider is not resolved here; it is passed to ci.b_2.c and the result goes
		// to Mode, as is done for the executor provider below.
		ai.a_2 lazyListener =
			ci.b_2.c(
				this.listenerProvider);
		app.clearcut.ClearcutController clearcutController =
			(app.clearcut.ClearcutController)this.eventBusProvider
				.a();
		// The clock provider yields a TimeSpan, and the logger provider an event-bus
		// RegistryOwner.
		app.time.TimeSpan clock =
			(app.time.TimeSpan)this.clockProvider.a();
		eventbus.RegistryOwner logger =
			(eventbus.RegistryOwner)this.loggerProvider.a();
		positioning.LocationProvider locationHolder =
			(positioning.LocationProvider)this.prefsProvider.a();
		SimulatedDriveController simulatedDrive =
			(SimulatedDriveController)this.simulatedDriveProvider
				.a();
		app.navigation.state.StateHolder navigationState =
			((modules.NavStateProvider)this.configProvider).a();
		app.proto3.NavigationOptions navConfig =
			((modules.NavConfigProvider)this.serviceProvider).a();
		nav.mode.NavCallback navCallback =
			(nav.mode.NavCallback)this.sessionProvider.a();
		// Built new on each call rather than injected, so two Modes never share a session holder.
		app.session.SessionHolder sessionHolder =
			new app.session.SessionHolder();
		app.runtime2.NavSessionManager sessionManager =
			(app.runtime2.NavSessionManager)this.routeProvider.a();
		progress.ProgressTracker progressTracker =
			(progress.ProgressTracker)this.progressProvider.a();
		ResourceRef resourceRef =
			(ResourceRef)this.stateProvider.a();
		settings.SettingsStore settings =
			(settings.SettingsStore)this.settingsProvider.a();
		TrafficReportHistory trafficReportHistory =
			(TrafficReportHistory)this.modelProvider
				.a();
		// The route-data executor comes from a SingleSourceProvider, while the shared executor
		// below comes from an ExecutorBoundProvider; both are ClockSource values.
		app.future.ClockSource routeDataExecutor =
			((app.scheduling.SingleSourceProvider)this.dataProvider).a();
		ai.a_2 lazyExecutor =
			ci.b_2.c(
				this.executorProvider);
		app.guidance.RouteListener routeListener =
			(app.guidance.RouteListener)this.guidanceProvider
				.a();
		app.future.ClockSource sharedExecutor =
			((app.scheduling.ExecutorBoundProvider)this.resourceProvider).a();
		// Falls back to a no-op handler when none is bound.
		display.DisplayHandler displayHandler =
			(display.DisplayHandler)((displaymodule.DisplayModule)this.optionalServiceProvider)
				.provider.a().orElse(new display.NoOpDisplayHandler());
		// Called with whichever handler was chosen, so it may receive the no-op handler.
		hb0.c0_2.z(displayHandler);
		shared.SharedConfig sharedConfig =
			(shared.SharedConfig)this.telemetryProvider
				.a();
		// The set comes from the SetProvider's inner provider and is wrapped before use.
		Set set =
			((listeners.SetProvider)this.setProvider).provider.a();
		listeners.SetWrapper setWrapper =
			new listeners.SetWrapper(set);
		app.inject.MapHolder mapHolder =
			(app.inject.MapHolder)this.mapProvider
				.a();
		// The handle provider comes from the factory's paramsFactory through get(), not a().
		config.suppliers.LazyHandleProvider handleProvider =
			(config.suppliers.LazyHandleProvider)((arrival.ArrivalParamsFactory)this.clientProvider)
				.paramsFactory.get();
		// A fresh Router is built from that handle provider on each call.
		routing.Router router =
			new routing.Router(handleProvider);
		arrival.ArrivalManager arrivalManager =
			(arrival.ArrivalManager)this.gkProvider
				.a();
		// Read from ci.d_2's field a without calling a(). The parameter is only typed ci.g_2, so a
		// holder of another class fails here with ClassCastException.
		Optional optional =
			(Optional)((ci.d_2)this
				.holderProvider).a;
		v4.TaskScheduler taskScheduler =
			(v4.TaskScheduler)this.versionProvider
				.a();
		// Arguments are positional. lazyListener and lazyExecutor share a type, as do
		// routeDataExecutor and sharedExecutor, so swapping either pair would still compile.
		return new Mode(
			application,
			lazyListener,
			clearcutController,
			clock,
			logger,
			locationHolder,
			simulatedDrive,
			navigationState,
			navConfig,
			navCallback,
			sessionHolder,
			sessionManager,
			progressTracker,
			resourceRef,
			settings,
			trafficReportHistory,
			routeDataExecutor,
			lazyExecutor,
			routeListener,
			sharedExecutor,
			displayHandler,
			setWrapper,
			mapHolder,
			router,
			arrivalManager,
			optional,
			taskScheduler);
	}
}
