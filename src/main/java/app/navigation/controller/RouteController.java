package app.navigation.controller;

import app.display.DisplaySource;
import app.layers.LayerSet;
import app.navigation.options.BaseState;
import app.navigation.state.StateHolder;
import app.provider2.ProviderRegistry;
import app.provider2.StorageHolder;
import app.registry.RegistryOwner;
import app.resolve.Resolver;
import app.runtime2.SessionComponent;
import app.settings.GmmSettings;
import app.storage.cache.CachedLoader;
import app.tasks2.TaskOptions;
import app.viewport.ViewportSource;

import dm.MapStateSource;

import java.util.Optional;
import java.util.concurrent.Executor;

/**
 * The route controller a route-around-traffic prompt hands its route options to while it is shown
 * (app.routing.request.RouteAroundTrafficPresenter.onStart/onStop: state.options, then refresh()).
 * The tree builds it only in app.routing.request.PresenterFactory.createPresenter, which has no
 * caller, and gives neither its state nor what refresh() does (show the options' routes): the
 * constructor keeps its dependencies, and refresh() stops with an AssertionError.
 */
public final class RouteController {
    /** Read by PresenterFactory.createPresenter before it builds a controller; the tree gives it no other use. */
    public static final Object TAG_HOLDER = new Object();

    public final RegistryOwner registryOwner;
    public final CachedLoader loader;
    public final DisplaySource displaySource;
    public final Executor executor;
    public final StorageHolder storage;
    public final ProviderRegistry providers;
    public final Resolver resolver;
    public final MapStateSource mapState;
    public final LayerSet layers;
    public final GmmSettings settings;
    public final TaskOptions taskOptions;
    public final ViewportSource viewport;
    public final StateHolder navigationState;
    public final Optional extra;
    public final SessionComponent session;
    /** The controller's state; the prompt sets and clears its route options. */
    public BaseState state;

    public RouteController(RegistryOwner registryOwner, CachedLoader loader, DisplaySource displaySource,
            Executor executor, StorageHolder storage, ProviderRegistry providers, Resolver resolver,
            MapStateSource mapState, LayerSet layers, GmmSettings settings, TaskOptions taskOptions,
            ViewportSource viewport, StateHolder navigationState, Optional extra, SessionComponent session) {
        this.registryOwner = registryOwner;
        this.loader = loader;
        this.displaySource = displaySource;
        this.executor = executor;
        this.storage = storage;
        this.providers = providers;
        this.resolver = resolver;
        this.mapState = mapState;
        this.layers = layers;
        this.settings = settings;
        this.taskOptions = taskOptions;
        this.viewport = viewport;
        this.navigationState = navigationState;
        this.extra = extra;
        this.session = session;
    }

    public void refresh() {
        throw new AssertionError("the route controller's refresh is not given by the tree");
    }
}
