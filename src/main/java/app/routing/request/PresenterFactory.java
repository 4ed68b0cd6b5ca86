/*
 * Builds RouteController instances from fourteen stored providers. A constructor null-checks and
 * stores the providers. createPresenter later calls get() on every one of them, casts each result
 * to the type the controller needs, and throws a NullPointerException at the first null, before
 * any controller exists. Each call therefore yields a new controller assembled from whatever the
 * providers return at that moment, plus a caller-supplied TaskOptions. The two constructors take
 * their arguments in the same order and differ in parameter types and in which providers they
 * null-check.
 */
package app.routing.request;

import java.util.Optional;
import java.util.concurrent.Executor;

import app.chars.CharSequenceSource;
import config.suppliers.ClientParameters;
import app.core3.Preconditions;
import app.display.DisplaySource;
import app.executors.ExecutorProvider;
import config.ConfigProvider;
import app.layers.LayerSet;
import app.storage.cache.CachedLoader;
import dm.MapStateSource;
import app.navigation.controller.RouteController;
import app.navigation.state.StateHolder;
import app.params.SessionProvider;
import app.registry.RegistryOwner;
import app.registry.source.ProviderRegistrySource;
import app.resolve.Resolver;
import app.runtime2.SessionComponent;
import app.runtime2.SessionComponentProvider;
import app.settings.GmmSettings;
import app.provider2.ProviderRegistry;
import app.provider2.StorageHolder;
import app.storage.StorageProvider;
import app.tasks2.TaskOptions;
import app.viewport.ViewportSource;

/**
 * Loader for RouteController objects
 */

public final class PresenterFactory {

    /**
     * Read by createPresenter as the RegistryOwner that becomes the controller's first constructor
     * argument.
     */
    public final ConfigProvider appContext;
    /**
     * Read by createPresenter as a ClientParameters value, which must be non-null for creation to
     * continue.
     */
    public final ConfigProvider settings;
    /**
     * createPresenter casts this provider's value to DisplaySource.
     */
    public final ConfigProvider locationSource;
    /**
     * Supplies the Executor handed to the controller.
     */
    public final ConfigProvider executor;
    /**
     * createPresenter casts this provider's value to StorageHolder.
     */
    public final ConfigProvider timerSource;
    /**
     * Supplies the ProviderRegistry; the narrower constructor takes this provider as a
     * ProviderRegistrySource.
     */
    public final ConfigProvider routeStore;
    /**
     * Supplies the Resolver passed to the controller.
     */
    public final ConfigProvider logger;
    /**
     * Supplies the MapStateSource passed to the controller.
     */
    public final ConfigProvider featureFlags;
    /**
     * Supplies the CachedLoader, the controller's second argument.
     */
    public final ConfigProvider cache;
    /**
     * Supplies the ViewportSource, read only after both createPresenter arguments pass their null
     * checks.
     */
    public final ConfigProvider sessionState;
    /**
     * Supplies the GmmSettings passed to the controller.
     */
    public final ConfigProvider ueSender;
    /**
     * Supplies the LayerSet passed to the controller.
     */
    public final ConfigProvider mapState;
    /**
     * Read last in createPresenter, as the SessionComponent that ends the controller's argument
     * list.
     */
    public final ConfigProvider localeProvider;
    /**
     * Supplies the StateHolder passed to the controller.
     */
    public final ConfigProvider preferences;

    /**
     * Constructor for the narrower provider types. When every argument has these static types,
     * Java overload resolution binds the call here instead of to the all-ConfigProvider
     * constructor. Every source is required.
     */
    public PresenterFactory(
            ConfigProvider appContext,
            SessionProvider settings,
            ConfigProvider cache,
            StorageProvider locationSource,
            ExecutorProvider executor,
            StorageProvider timerSource,
            ProviderRegistrySource routeStore,
            ConfigProvider logger,
            ConfigProvider featureFlags,
            ConfigProvider mapState,
            ConfigProvider ueSender,
            ConfigProvider sessionState,
            ConfigProvider preferences,
            SessionComponentProvider localeProvider
    ) {
        // Checks run in parameter order, each just before its field is assigned, so the first null
        // argument decides where construction stops; because every field is final, a completed
        // constructor has assigned all fourteen.
        if (appContext == null) {
            // Throwing null raises a NullPointerException, the same exception for every missing
            // source.
            throw null;
        } else {
            this.appContext = appContext;

            if (settings == null) {
                throw null;
            } else {
                this.settings = settings;

                if (cache == null) {
                    throw null;
                } else {
                    this.cache = cache;

                    if (locationSource == null) {
                        throw null;
                    } else {
                        // A StorageProvider can be stored in this ConfigProvider field only
                        // because it is a subtype; the same holds for the other narrower parameter
                        // types.
                        this.locationSource = locationSource;

                        if (executor == null) {
                            throw null;
                        } else {
                            this.executor = executor;

                            if (timerSource == null) {
                                throw null;
                            } else {
                                this.timerSource = timerSource;

                                if (routeStore == null) {
                                    throw null;
                                } else {
                                    this.routeStore = routeStore;

                                    if (logger == null) {
                                        throw null;
                                    } else {
                                        this.logger = logger;

                                        if (featureFlags == null) {
                                            throw null;
                                        } else {
                                            this.featureFlags = featureFlags;

                                            if (mapState == null) {
                                                throw null;
                                            } else {
                                                this.mapState = mapState;

                                                if (ueSender == null) {
                                                    throw null;
                                                } else {
                                                    this.ueSender = ueSender;

                                                    if (sessionState == null) {
                                                        throw null;
                                                    } else {
                                                        this.sessionState = sessionState;

                                                        if (preferences == null) {
                                                            throw null;
                                                        } else {
                                                            this.preferences = preferences;

                                                            if (localeProvider == null) {
                                                                throw null;
                                                            } else {
                                                                this.localeProvider = localeProvider;
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call runs the whole chain again, so every provider is queried once per call and a fresh
     * controller is returned; a provider whose get() result has another type fails its cast with a
     * ClassCastException.
     */
    public RouteController createPresenter(
            CharSequenceSource charSequenceSource,
            TaskOptions taskOptionsObj
    ) {
        Object tag = RouteController.TAG_HOLDER;

        // Providers are read in this fixed order, and a null result throws before any later
        // provider is queried.
        RegistryOwner registryOwner = (RegistryOwner) appContext.get();
        if (registryOwner == null) {
            throw null;
        } else {
            ClientParameters clientParameters = (ClientParameters) this.settings.get();
            if (clientParameters == null) {
                throw null;
            } else {
                CachedLoader cachedLoader = (CachedLoader) this.cache.get();
                if (cachedLoader == null) {
                    throw null;
                } else {
                    DisplaySource displaySource = (DisplaySource) this.locationSource.get();
                    if (displaySource == null) {
                        throw null;
                    } else {
                        Executor executorObj = (Executor) this.executor.get();
                        if (executorObj == null) {
                            throw null;
                        } else {
                            StorageHolder storageHolderObj = (StorageHolder) this.timerSource.get();
                            if (storageHolderObj == null) {
                                throw null;
                            } else {
                                ProviderRegistry providerRegistryObj = (ProviderRegistry) this.routeStore.get();
                                if (providerRegistryObj == null) {
                                    throw null;
                                } else {
                                    Resolver resolverObj = (Resolver) this.logger.get();
                                    if (resolverObj == null) {
                                        throw null;
                                    } else {
                                        MapStateSource mapStateSourceObj = (MapStateSource) this.featureFlags.get();
                                        if (mapStateSourceObj == null) {
                                            throw null;
                                        } else {
                                            LayerSet layerSetObj = (LayerSet) this.mapState.get();
                                            if (layerSetObj == null) {
                                                throw null;
                                            } else {
                                                GmmSettings gmmSettingsObj = (GmmSettings) this.ueSender.get();
                                                if (gmmSettingsObj == null) {
                                                    throw null;
                                                } else if (charSequenceSource == null) {
                                                    throw null;
                                                } else if (taskOptionsObj == null) {
                                                    throw null;
                                                } else {
                                                    ViewportSource viewportSourceObj = (ViewportSource) this.sessionState.get();
                                                    if (viewportSourceObj == null) {
                                                        throw null;
                                                    } else {
                                                        StateHolder prefsObj = (StateHolder) this.preferences.get();
                                                        if (prefsObj == null) {
                                                            throw null;
                                                        } else {
                                                            // The controller's fourteenth argument is always an
                                                            // empty Optional.
                                                            Optional empty = Optional.empty();
                                                            Preconditions.checkNotNull(empty);
                                                            SessionComponent sessionComponent = (SessionComponent) this.localeProvider.get();
                                                            if (sessionComponent == null) {
                                                                throw null;
                                                            } else {
                                                                // Argument order follows the controller's
                                                                // constructor; reordering these values would bind
                                                                // them to the wrong parameters wherever the types
                                                                // allow it.
                                                                return new RouteController(registryOwner, cachedLoader, displaySource, executorObj, storageHolderObj, providerRegistryObj, resolverObj, mapStateSourceObj, layerSetObj, gmmSettingsObj, taskOptionsObj, viewportSourceObj, prefsObj, empty, sessionComponent);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Constructor taking a plain ConfigProvider for every dependency. logger, ueSender and
     * preferences are stored without a null check here; every other source throws a
     * NullPointerException on null, in parameter order.
     */
    public PresenterFactory(
            ConfigProvider appContext,
            ConfigProvider settings,
            ConfigProvider cache,
            ConfigProvider locationSource,
            ConfigProvider executor,
            ConfigProvider timerSource,
            ConfigProvider routeStore,
            ConfigProvider logger,
            ConfigProvider featureFlags,
            ConfigProvider mapState,
            ConfigProvider ueSender,
            ConfigProvider sessionState,
            ConfigProvider preferences,
            ConfigProvider localeProvider
    ) {
        // Uses the same check-then-assign chain and the same parameter order as the narrower
        // constructor, so switching between the two overloads needs no reordering of arguments.
        if (appContext == null) {
            throw null;
        } else {
            this.appContext = appContext;

            if (settings == null) {
                throw null;
            } else {
                this.settings = settings;

                if (cache == null) {
                    throw null;
                } else {
                    this.cache = cache;

                    if (locationSource == null) {
                        throw null;
                    } else {
                        this.locationSource = locationSource;

                        if (executor == null) {
                            throw null;
                        } else {
                            this.executor = executor;

                            if (timerSource == null) {
                                throw null;
                            } else {
                                this.timerSource = timerSource;

                                if (routeStore == null) {
                                    throw null;
                                } else {
                                    this.routeStore = routeStore;
                                    // A null logger stays in the field; createPresenter then
                                    // throws a NullPointerException when it calls logger.get(),
                                    // before it reads any provider after that one.
                                    this.logger = logger;

                                    if (featureFlags == null) {
                                        throw null;
                                    } else {
                                        this.featureFlags = featureFlags;

                                        if (mapState == null) {
                                            throw null;
                                        } else {
                                            this.mapState = mapState;
                                            // A null ueSender likewise fails only when
                                            // createPresenter reaches it, after ten providers have
                                            // already been read.
                                            this.ueSender = ueSender;

                                            if (sessionState == null) {
                                                throw null;
                                            } else {
                                                this.sessionState = sessionState;
                                                // A null preferences provider fails in
                                                // createPresenter only after the two arguments and
                                                // sessionState have been checked.
                                                this.preferences = preferences;

                                                if (localeProvider == null) {
                                                    throw null;
                                                } else {
                                                    this.localeProvider = localeProvider;
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
