/*
 * Builds one of three objects on each get() call, chosen by the type field: an ExtraData for type
 * 0, a TtsComponents for type 1, and a ResourceManager for any other value. Both constructors only
 * store sixteen providers. Nothing is fetched until get() runs, and every get() call fetches
 * values again and constructs a new result. The second constructor fixes type at 0 and declares
 * the concrete provider classes that the type 0 branch casts to. The first takes type explicitly,
 * so the caller must pass providers of the classes the chosen branch expects, or get() fails with
 * ClassCastException.
 */
package app.mapping.support;

import android.app.Application;

import accounts.Account;
import alerts.AlertState;
import app.environment2.ApplicationProvider;
import app.config2.AppConfig;
import app.clearcut.ClearcutController;
import client.Client;
import app.future.ClockSource;
import app.runtime2.ServiceFactory;
import app.runtime2.SessionComponentProvider;
import config.ClientConfig;
import config.ConfigProvider;
import wiring.InstanceProvider;
import inject.LazyProviders;
import providers.ValueProvider;
import events.EventDispatcher;
import futures.TaskExecutor;
import config.suppliers.LazyHandleProvider;
import listener.Listener;
import app.locale.LocaleStateHolder;
import app.shape.NavigationHelpers;
import network.NetworkClient;
import app.reporting.RouteRequester;
import policy.Policy;
import registry.RegistryOwner;
import app.navrequest.RequestBuilder;
import resources.ResourceManager;
import app.routing3.RouteRequestProvider;
import scopes.ScopedFactory;
import session.ProtoParser;
import app.routes.proto.SessionFactory;
import app.settings.GmmSettings;
import app.scheduling.DataBoundProvider;
import app.scheduling.ExecutorBoundProvider;
import app.scheduling.KeyedProvider;
import app.scheduling.SingleSourceProvider;
import tiles.TileMetadata;
import app.time.TimeSpan;
import timing.ClockHolder;
import app.tts.TtsComponents;
import app.routing2.OsViewModelProvider;
import viewstate.ViewState;
import app.maps3.ViewStateFactory;

import java.util.Optional;

public final class ProviderFactory implements ConfigProvider {
    /**
     * Selects the branch in get(): 0, 1, or anything else for the default branch. The field is
     * final, so one instance always builds the same kind of object.
     */
    public final int type;
    /**
     * The field names say little about content, because what each provider must supply depends on
     * type. For example, sessionProvider yields one object for type 0 and a TimeSpan for type 1,
     * and must itself be a ScopedFactory in the default branch.
     */
    public final ValueProvider application;
    public final ValueProvider sessionProvider;
    public final ValueProvider accountProvider;
    public final ValueProvider tokenProvider;
    public final ValueProvider clientProvider;
    public final ValueProvider handlerProvider;
    public final ValueProvider storeProvider;
    public final ValueProvider settingsProvider;
    public final ValueProvider cacheProvider;
    public final ValueProvider loggerProvider;
    public final ValueProvider listenerProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider clockProvider;
    public final ValueProvider policyProvider;
    public final ValueProvider extraProvider;
    public final ValueProvider requestProvider;

    /**
     * The parameter list here ends with extraProvider, then requestProvider, then type.
     */
    public ProviderFactory(ValueProvider application, ValueProvider sessionProvider, ValueProvider accountProvider, ValueProvider tokenProvider, ValueProvider clientProvider, ValueProvider handlerProvider, ConfigProvider storeProvider, ConfigProvider settingsProvider, ConfigProvider cacheProvider, ConfigProvider loggerProvider, ValueProvider listenerProvider, ValueProvider executorProvider, ValueProvider clockProvider, ValueProvider policyProvider, ConfigProvider extraProvider, ValueProvider requestProvider, int type) {
        this.type = type;
        this.application = application;
        this.sessionProvider = sessionProvider;
        this.accountProvider = accountProvider;
        this.tokenProvider = tokenProvider;
        this.clientProvider = clientProvider;
        this.handlerProvider = handlerProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.policyProvider = policyProvider;
        this.extraProvider = extraProvider;
        this.requestProvider = requestProvider;
    }

    /**
     * Unlike the first constructor, requestProvider comes before extraProvider here, so switching
     * a call between the two constructors swaps those two providers. The parameter types here
     * match the casts in the type 0 branch of get().
     */
    public ProviderFactory(ApplicationProvider application, ValueProvider sessionProvider, ValueProvider accountProvider, ValueProvider tokenProvider, OsViewModelProvider clientProvider, RouteStore handlerProvider, ValueProvider storeProvider, ViewStateFactory settingsProvider, RouteRequestProvider cacheProvider, SessionFactory loggerProvider, ValueProvider listenerProvider, ValueProvider executorProvider, ValueProvider clockProvider, ValueProvider policyProvider, ValueProvider requestProvider, ValueProvider extraProvider) {
        this.type = 0;
        this.application = application;
        this.sessionProvider = sessionProvider;
        this.accountProvider = accountProvider;
        this.tokenProvider = tokenProvider;
        this.clientProvider = clientProvider;
        this.handlerProvider = handlerProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.policyProvider = policyProvider;
        this.requestProvider = requestProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                // Type 0 casts application, clientProvider, handlerProvider, settingsProvider,
                // cacheProvider and loggerProvider to the concrete classes the second constructor
                // declares. An instance made with the first constructor and type 0 must have been
                // given those classes.
                final Application applicationInstance = ((ApplicationProvider) this.application).get();
                final ClearcutController clearcutController = (ClearcutController) this.sessionProvider.get();
                // The account and token providers are passed on wrapped by LazyProviders.lazy, not
                // read with get() here.
                final ClientConfig accountConfig = LazyProviders.lazy(this.accountProvider);
                final ClientConfig tokenConfig = LazyProviders.lazy(this.tokenProvider);
                final OsViewModelProvider osProvider = (OsViewModelProvider) this.clientProvider;
                final Application osApplication = ((ApplicationProvider) osProvider.applicationProvider).get();
                final ClockSource clockSource = ((SingleSourceProvider) osProvider.configProvider).get();
                // The RouteRequester is built here from the three providers held in the
                // OsViewModelProvider, not obtained through clientProvider.get(), and a new one is
                // made on every call.
                final RouteRequester osViewModel = new RouteRequester(osApplication, clockSource, (TimeSpan) osProvider.factoryProvider.get());
                // All nine providers of the RouteStore go into a new Condition2 in order: first to
                // eighth, then moduleFactory.
                final Condition2 condition2 = new Condition2(((RouteStore) this.handlerProvider).firstProvider, ((RouteStore) this.handlerProvider).secondProvider, ((RouteStore) this.handlerProvider).thirdProvider, ((RouteStore) this.handlerProvider).fourthProvider, ((RouteStore) this.handlerProvider).fifthProvider, ((RouteStore) this.handlerProvider).sixthProvider, ((RouteStore) this.handlerProvider).seventhProvider, ((RouteStore) this.handlerProvider).eighthProvider, ((RouteStore) this.handlerProvider).moduleFactory);
                final GmmSettings gmmSettings = (GmmSettings) this.storeProvider.get();
                final ViewState viewState = ((ViewStateFactory) this.settingsProvider).get();
                // TileMetadata receives the stubFactory field of the RouteRequestProvider
                // directly.
                final TileMetadata tileMetadata = new TileMetadata(((RouteRequestProvider) this.cacheProvider).stubFactory);
                final ProtoParser protoParser = ((SessionFactory) this.loggerProvider).get();
                final Listener listener = (Listener) this.listenerProvider.get();
                final TaskExecutor executor = (TaskExecutor) this.executorProvider.get();
                final ClockHolder clockHolder = (ClockHolder) this.clockProvider.get();
                final Policy policy = (Policy) this.policyProvider.get();
                final RegistryOwner registryOwner = (RegistryOwner) this.requestProvider.get();
                final TimeSpan timeSpan = (TimeSpan) this.extraProvider.get();
                return new ExtraData(applicationInstance, clearcutController, accountConfig, tokenConfig, osViewModel, condition2, gmmSettings, viewState, tileMetadata, protoParser, listener, clockHolder, policy, registryOwner);
            }
            case 1: {
                // Type 1 reads four sub-providers through their concrete classes, each giving a
                // ClockSource: storeProvider as SingleSourceProvider, settingsProvider as
                // DataBoundProvider, cacheProvider as KeyedProvider and loggerProvider as
                // ExecutorBoundProvider.
                final Application applicationInstance = ((ApplicationProvider) this.application).get();
                final TimeSpan timeSpan = (TimeSpan) this.sessionProvider.get();
                final AppConfig appConfig = (AppConfig) this.accountProvider.get();
                final AlertState alertState = (AlertState) this.tokenProvider.get();
                final Client client = (Client) this.clientProvider.get();
                // handlerProvider is wrapped lazily instead of being read now.
                final ClientConfig handlerConfig = LazyProviders.lazy(this.handlerProvider);
                final ClockSource clockSource = ((SingleSourceProvider) this.storeProvider).get();
                final ClockSource clockSource2 = ((DataBoundProvider) this.settingsProvider).get();
                final ClockSource clockSource3 = ((KeyedProvider) this.cacheProvider).get();
                final ClockSource clockSource4 = (ClockSource) ((ExecutorBoundProvider) this.loggerProvider).get();
                final EventDispatcher eventDispatcher = (EventDispatcher) this.listenerProvider.get();
                // A fresh NavigationHelpers is created on each call rather than coming from a
                // provider.
                final NavigationHelpers navigationHelpers = new NavigationHelpers();
                final LazyHandleProvider lazyHandleProvider = (LazyHandleProvider) this.executorProvider.get();
                final LocaleStateHolder localeStateHolder = (LocaleStateHolder) this.clockProvider.get();
                final ClearcutController clearcutController = (ClearcutController) this.policyProvider.get();
                // requestProvider must be an InstanceProvider. Its instance field is read directly
                // and cast to Optional, without calling get().
                final Optional optional = (Optional) ((InstanceProvider) this.requestProvider).instance;
                // extraProvider is passed on as the provider object itself, cast to
                // SessionComponentProvider, and is not asked for a value.
                final SessionComponentProvider sessionComponentProvider = (SessionComponentProvider) this.extraProvider;
                // The SessionComponentProvider is passed before the Optional, the reverse of the
                // order in which they are read above.
                return new TtsComponents(applicationInstance, timeSpan, appConfig, alertState, client, handlerConfig, clockSource, clockSource2, clockSource3, clockSource4, eventDispatcher, navigationHelpers, lazyHandleProvider, localeStateHolder, clearcutController, sessionComponentProvider, optional);
            }
            default: {
                // The default branch covers every type other than 0 and 1. Here sessionProvider
                // must be a ScopedFactory, whose scope.provider is wrapped lazily and handed to a
                // new RequestBuilder.
                final NetworkClient networkClient = (NetworkClient) this.application.get();
                final ClientConfig scopedConfig = LazyProviders.lazy(((ScopedFactory) this.sessionProvider).scope.provider);
                final RequestBuilder requestBuilder = new RequestBuilder(scopedConfig, '\0', (byte) 0);
                final Account account = (Account) this.accountProvider.get();
                final TimeSpan timeSpan = (TimeSpan) this.tokenProvider.get();
                final ClientConfig clientConfig = LazyProviders.lazy(this.clientProvider);
                // settingsProvider and cacheProvider are read here as ExecutorBoundProvider and
                // SingleSourceProvider, different classes from those the type 1 branch expects for
                // the same fields.
                final ClockSource clockSource = ((ExecutorBoundProvider) this.settingsProvider).get();
                final ClockSource clockSource2 = ((SingleSourceProvider) this.cacheProvider).get();
                ((DataBoundProvider) this.loggerProvider).get();
                ((KeyedProvider) this.listenerProvider).get();
                final ClientConfig executorConfig = LazyProviders.lazy(this.executorProvider);
                final ClientConfig clockConfig = LazyProviders.lazy(this.clockProvider);
                final ClientConfig policyConfig = LazyProviders.lazy(this.policyProvider);
                final ClientConfig extraConfig = LazyProviders.lazy((ServiceFactory) this.extraProvider);
                LazyProviders.lazy(this.requestProvider);
                final Object sharedValue = ResourceManager.SHARED_VALUE;
                // handlerProvider and storeProvider reach ResourceManager as provider objects, not
                // as values fetched with get().
                return new ResourceManager(networkClient, requestBuilder, timeSpan, clientConfig, this.handlerProvider, this.storeProvider, clockSource, clockSource2, executorConfig, clockConfig, policyConfig, extraConfig);
            }
        }
    }
}
