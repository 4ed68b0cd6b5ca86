/*
 * Holds the dependencies of one binding environment and builds the services that need them on
 * first use, caching each in a public field. The constructor registers the instance in
 * ViewBindings.registry and stores the context, config, featureFlags and settings. getHttpClient
 * is the main assembly path: it fills networkManager, then dispatcher (which pulls in getChain),
 * then appConfigHolder, and combines them into the TypedWorker it caches. Because the fields are
 * public and filled only when null, a value assigned to them beforehand is used instead of a newly
 * built one.
 */
package app.nav.services;

import android.content.Context;
import android.content.res.Configuration;

import app.adapter.BindingHelper;
import app.adapter.ChainPredicate;
import app.adapter.ConfigFactory;
import app.adapter.Lane2;
import app.adapter.ResourceRef;
import app.adapter.Store;
import app.adapter.ThreadLocalHolder;
import app.adapter.VerbContext;
import app.adapter.ViewAttributeBinder;
import app.adapter.ViewBindings;
import app.binding2.ViewBinder;
import app.channel.TaggedDispatcher;
import app.core2.TypedWorker;
import app.core3.Endpoint;
import app.core3.Holder;
import app.core3.Preconditions;
import app.core4.ServiceHolder;
import app.ui.resolve.ResourceResolver;
import app.ui.binding.PropertyBinder;
import ui.actions.ActionContext;
import ui.actions.ViewActionHandler;

import java.util.ArrayList;

/**
 * Holds the environment's dependencies and lazily creates the services built from them.
 */
public final class NavEnvironment implements app.adapter.BindingEnvironment {
    public Lane2 registry;
    public Store store;
    public final ServiceHolder config;
    public final Context context;
    public final Endpoint settings;
    public TypedWorker httpClient;
    public ThreadLocalHolder networkManager;
    public ChainPredicate chain;
    public app.plugin.ServiceHolder dispatcher;
    public ServiceHolder appConfigHolder;
    public ConfigFactory scheduler;
    public final ViewBinder featureFlags;

    /**
     * Registers this environment and saves the given dependencies.
     */
    public NavEnvironment(Context context, ServiceHolder config, ViewBinder featureFlags, Endpoint settings) {
        // A null context throws here, before this instance is registered.
        Configuration appConfiguration = context.getResources().getConfiguration();

        // Construction stops with this message when the registry's add does not report success.
        Preconditions.checkState("Environment was already registered.", ViewBindings.registry.add(this));
        // Calling getClass throws NullPointerException when the resources return no configuration.
        appConfiguration.getClass();
        new Configuration(appConfiguration);

        this.context = context;
        this.config = config;
        this.featureFlags = featureFlags;
        this.settings = settings;
    }

    @Override
    public final ConfigFactory getBinderRegistry() {
        // Built on the first call and reused afterwards; no other code here assigns scheduler.
        if (this.scheduler == null) {
            this.scheduler = new ConfigFactory(1);
        }
        return this.scheduler;
    }

    @Override
    public final ServiceHolder getConfig() {
        return this.config;
    }

    @Override
    public final ServiceHolder getAppConfigHolder() {
        // Stays null until setAppConfigHolder is called or getHttpClient falls back to config.
        return this.appConfigHolder;
    }

    @Override
    public final void setAppConfigHolder(ServiceHolder holder) {
        this.appConfigHolder = holder;
    }

    /**
     * Creates the Lane2 once; an existing or externally assigned registry is left in place.
     */
    public final void ensureRegistry() {
        if (this.registry == null) {
            this.registry = new Lane2();
        }
    }

    public final TypedWorker getHttpClient() {
        if (this.httpClient == null) {

            ThreadLocalHolder networkManager = this.networkManager;
            Context context = this.context;
            // A networkManager assigned before this call is kept, and that same instance is shared
            // by the dispatcher and the TypedWorker.
            if (networkManager == null) {
                TaggedDispatcher dispatcher = new TaggedDispatcher(21);
                this.networkManager = new ThreadLocalHolder(context, dispatcher);
            }
            ThreadLocalHolder safeNetworkManager = this.networkManager;

            app.plugin.ServiceHolder dispatchers = this.dispatcher;
            ServiceHolder config = this.config;
            // Building the dispatcher calls getChain, so the chain is built during the first
            // getHttpClient call if it was not built earlier.
            if (dispatchers == null) {
                VerbContext chain = this.getChain();
                if (this.networkManager == null) {
                    TaggedDispatcher nmDispatcher = new TaggedDispatcher(21);
                    this.networkManager = new ThreadLocalHolder(context, nmDispatcher);
                }
                ThreadLocalHolder safeManager = this.networkManager;
                this.dispatcher = new app.plugin.ServiceHolder(this, config, chain, safeManager);
            }
            app.plugin.ServiceHolder safeDispatchers = this.dispatcher;

            // A holder given earlier through setAppConfigHolder wins over config; once httpClient
            // is cached, later changes to appConfigHolder no longer reach the TypedWorker.
            if (this.appConfigHolder == null) {
                this.appConfigHolder = config;
            }
            ServiceHolder appConfig = this.appConfigHolder;

            this.httpClient = new TypedWorker(context, safeNetworkManager, safeDispatchers, appConfig);
        }
        return this.httpClient;
    }

    /**
     * Builds the ordered step list once and wraps it in a ChainPredicate; the steps are stored in
     * the order of the add calls.
     */
    public final VerbContext getChain() {
        if (this.chain == null) {
            ArrayList steps = new ArrayList();
            steps.add(new PropertyBinder(new ResourceResolver()));
            steps.add(this.featureFlags);
            Endpoint holder = this.settings;
            // The ViewActionHandler step is added only when the settings holder is present; with
            // it absent the list has five steps and the binding3 PropertyBinder moves from fourth
            // to third.
            if (((Holder) holder.get()).isPresent()) {
                ActionContext actionContext = (ActionContext) ((Holder) holder.get()).get();
                steps.add(new ViewActionHandler(actionContext));
            }
            steps.add(new app.binding3.PropertyBinder(this));
            steps.add(new ResourceRef());
            steps.add(new ViewAttributeBinder(new BindingHelper(this), new ResourceResolver()));
            this.chain = new ChainPredicate(steps);
        }
        return this.chain;
    }
}
