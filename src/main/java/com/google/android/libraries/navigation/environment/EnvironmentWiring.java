/*
 * Builds, in one constructor, a graph of provider objects from the providers held by an
 * EnvironmentGraph and a NavigationService, and exposes the last node as component. Each local is
 * created from fields of the graph and from locals built earlier, so the statements run in
 * dependency order. Several nodes, notably requesterHandle, configBinding, moduleProviders and
 * moduleProvider, are shared by more than one consumer. Some nodes pass through
 * LazyProviders.lazy, and later constructors receive those wrapped ConfigProvider values rather
 * than the raw objects.
 */
package com.google.android.libraries.navigation.environment;

import app.runtime.MultiplexProvider;

import app.guidance2.ServiceFactory;
import app.guidance2.ModuleProvider;

import inject.LazyProviders;
import ci.Wrapper;
import config.ConfigProvider;

import com.google.android.libraries.geo.navcore.service.base.NavigationService;

import app.routing.request.RouteRequestFactory;
import app.routing.request.RouteRequestProvider;

import cronet.CronetProviderFactory;


import app.notify.ModuleProviders;

import app.provider3.SwitchingProvider;

import facade.NavigationFacade;

import services.ServiceModule;

import app.dispatch2.ComponentProvider;

import app.settings.providers.SettingsProviderFactory;

import wiring.NavigationModule;

import extras.ServiceSessionProvider;

/** The wires of the Environment. */
public final class EnvironmentWiring {

  /**
   * Top of the wired graph: the wrapped ServiceSessionProvider built last in the constructor,
   * which draws on services and navigationModule.
   */
  public final ConfigProvider component;
  /**
   * The graph passed to the constructor, kept as given; the wiring below reads many of its
   * provider fields.
   */
  public final EnvironmentGraph baseComponent;

  /**
   * All wiring happens here, once per instance; a second EnvironmentWiring over the same graph
   * builds its own separate set of nodes, sharing only what the graph's fields themselves hold.
   */
  public EnvironmentWiring(EnvironmentGraph component, NavigationService requester) {
    this.baseComponent = component;
    // The service is wrapped once, and this single handle is handed to every node below that takes
    // the requester, from moduleProvider through navigationModule.
    Wrapper requesterHandle = new Wrapper(requester);
    // Used by serviceFactory and moduleProviderFactory; the route builders instead get
    // routeConfigBinding, a wrapped second instance over the same configFactory with a different
    // integer argument.
    app.provider2.ServiceFactory configBinding = new app.provider2.ServiceFactory(component.configFactory, 11);
    ModuleProviders moduleProviders =
        new ModuleProviders(
            component.primaryModuleProvider, component.secondaryModuleProvider, 12);
    // This instance feeds only serviceFactory; componentProvider gets its own new
    // SwitchingProvider over the same source with a different integer.
    SwitchingProvider switchingProvider =
        new SwitchingProvider(component.switchingSourceProvider, 2);
    // Reused by serviceFactory, moduleProviderFactory, componentProvider and services, so all four
    // receive this same wrapped instance.
    ConfigProvider moduleProvider =
        LazyProviders.lazy(
            new ModuleProvider(
                requesterHandle, component.moduleKeyProvider, component.moduleValueProvider, 4));
    ServiceFactory serviceFactory =
        new ServiceFactory(
            configBinding,
            moduleProviders,
            requesterHandle,
            switchingProvider,
            moduleProvider,
            component.serviceInputProvider,
            component.serviceOptionsProvider,
            component.sharedStateProvider);
    // Needs serviceFactory, so it must follow it; it then feeds services directly, while the
    // second CronetProviderFactory reaches services only through factoryMultiplexer.
    CronetProviderFactory providerFactory =
        new CronetProviderFactory(
            requesterHandle,
            component.factoryInputProvider,
            serviceFactory,
            component.factoryArgument,
            component.factoryOptionsProvider,
            component.facadeInputProvider);
    ConfigProvider navigationFacade =
        LazyProviders.lazy(
            new NavigationFacade(
                component.configFactory,
                component.moduleValueProvider,
                component.facadeInputProvider,
                23));
    ServiceModule serviceModule =
        new ServiceModule(requesterHandle, component.switchingSourceProvider, 0);
    // A second CronetProviderFactory with a different argument list from providerFactory; the two
    // come from different constructors.
    CronetProviderFactory moduleProviderFactory =
        new CronetProviderFactory(
            configBinding,
            navigationFacade,
            serviceModule,
            moduleProviders,
            moduleProvider,
            requesterHandle);
    // The two MultiplexProvider nodes take their arguments in opposite orders and only the second
    // passes an integer; each wraps a different node over the same multiplexSourceProvider.
    MultiplexProvider factoryMultiplexer =
        new MultiplexProvider(moduleProviderFactory, component.multiplexSourceProvider);
    ComponentProvider componentProvider =
        new ComponentProvider(
            new SwitchingProvider(component.switchingSourceProvider, 3),
            moduleProviders,
            moduleProvider,
            requesterHandle);
    MultiplexProvider componentMultiplexer =
        new MultiplexProvider(component.multiplexSourceProvider, componentProvider, 7);
    // Gathers the service-side nodes built so far, providerFactory and both multiplexers, into the
    // wrapped node that this.component consumes.
    ConfigProvider services =
        LazyProviders.lazy(
            new ServiceFactory(
                requesterHandle,
                component.routeOutputProvider,
                providerFactory,
                factoryMultiplexer,
                componentMultiplexer,
                moduleProvider,
                component.serviceStateProvider,
                component.switchingSourceProvider));
    // routeConfigBinding and configAdapter are each shared by all three route builders below.
    ConfigProvider routeConfigBinding =
        LazyProviders.lazy(new app.provider2.ServiceFactory(component.configFactory, 12));
    SettingsProviderFactory configAdapter = new SettingsProviderFactory(component.configFactory, 24);
    RouteRequestFactory routeRequestFactory =
        new RouteRequestFactory(
            component.routeSourceProvider,
            component.routeSettingsProvider,
            component.routeInputProvider,
            component.routeOutputProvider,
            component.sharedStateProvider,
            component.routeAdapter,
            component.routeOptionsProvider,
            component.routeExtrasProvider,
            component.sharedArgument,
            component.routeArgument,
            routeConfigBinding,
            component.routeStateProvider,
            configAdapter);
    RouteRequestProvider routeRequestProvider =
        new RouteRequestProvider(
            component.routeSourceProvider,
            component.routeSettingsProvider,
            component.promptDispatcherProvider,
            component.promptFactoryProvider,
            component.sharedStateProvider,
            component.routeAdapter,
            component.routeOptionsProvider,
            component.sharedArgument,
            component.routeArgument,
            routeConfigBinding,
            configAdapter,
            component.routeVariantProvider);
    // Same class as routeRequestFactory but a different argument list: the prompt providers take
    // the place of the input, output and state providers, and alternateRouteProvider comes last.
    RouteRequestFactory alternateRouteRequestFactory =
        new RouteRequestFactory(
            component.routeSourceProvider,
            component.promptDispatcherProvider,
            component.promptFactoryProvider,
            component.sharedStateProvider,
            component.routeSettingsProvider,
            component.routeAdapter,
            component.routeOptionsProvider,
            component.sharedArgument,
            component.routeArgument,
            routeConfigBinding,
            component.routeExtrasProvider,
            configAdapter,
            component.alternateRouteProvider);
    // Bundles the three route builders so that navigationModule receives them as one argument.
    ComponentProvider routeComponentProvider =
        new ComponentProvider(
            routeRequestFactory,
            routeRequestProvider,
            alternateRouteRequestFactory,
            component.componentArgument);
    ConfigProvider navigationModule =
        LazyProviders.lazy(
            new NavigationModule(
                component.serviceInputProvider,
                routeComponentProvider,
                component.navigationInputProvider,
                requesterHandle,
                component.primaryModuleProvider,
                component.secondaryModuleProvider,
                component.switchingSourceProvider));
    // Assigned last because it needs both services and navigationModule, so it cannot move above
    // either of them.
    this.component =
        LazyProviders.lazy(
            new ServiceSessionProvider(
                component.routeSourceProvider,
                component.extraDataSourceProvider,
                component.extraDataInputProvider,
                component.sharedArgument,
                services,
                navigationModule,
                component.switchingSourceProvider,
                component.extraDataOptionsProvider,
                0));
  }
}
