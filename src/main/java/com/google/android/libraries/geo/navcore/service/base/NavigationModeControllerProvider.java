/*
 * Builds a new NavigationModeController on every get call. It first initializes the config
 * factory, then resolves each dependency from its injected provider, so each call produces a
 * distinct controller. Most providers are read through ConfigProvider.get. The scheduler,
 * extended-set, session-set and keyed providers are cast to their concrete types to get typed
 * results. The client config is wrapped with LazyProviders.lazy rather than resolved during the
 * call.
 */
package com.google.android.libraries.geo.navcore.service.base;

import app.time.TimeSpan;

import app.future.ClockSource;

import app.guidance2.Mode;

import app.navigation.providers.ExtendedSetProvider;
import app.navlisteners.NavListener;
import app.navigation.providers.SessionSetProvider;

import app.navigation.state.ServiceConfig;

import app.runtime.SchedulerProvider;

import app.scheduling.KeyedProvider;

import app.mapview.NavigationTimer;

import app.environment2.ConfigFactory;

import app.client.ClientConfig;

import app.inject.LazyProviders;
import config.ConfigProvider;
import config.MigrationProvider;

import app.eventbus.IntentLauncher;
import app.eventbus.RegistryOwner;

public final class NavigationModeControllerProvider implements MigrationProvider {
    private final ConfigProvider configFactory;
    private final ConfigProvider timeSpanProvider;
    private final ConfigProvider registryProvider;
    private final ConfigProvider schedulerProvider;
    private final ConfigProvider holderProvider;
    private final ConfigProvider launcherProvider;
    private final ConfigProvider serviceProvider;
    private final ConfigProvider sessionProvider;
    private final ConfigProvider extendedSetProvider;
    private final ConfigProvider clientProvider;
    private final ConfigProvider sessionSetProvider;
    private final ConfigProvider keyedProvider;
    private final ConfigProvider timerProvider;

    /**
     * Parameter names differ from the fields they fill. The assignments below, not the names,
     * decide which provider supplies which controller argument.
     */
    public NavigationModeControllerProvider(ConfigFactory configFactory, ConfigProvider configFactory2, ConfigProvider dissatisfactionProvider, SchedulerProvider requigProvider, ConfigProvider configProvider, ConfigProvider lyricsProvider, ConfigProvider configFactory3, ConfigProvider keyboardProvider, ExtendedSetProvider extendedSetProvider, ConfigProvider fontProvider, SessionSetProvider sourceHolderProvider, KeyedProvider providerValueProvider, ConfigProvider deleteProvider) {
        this.configFactory = configFactory;
        this.timeSpanProvider = configFactory2;
        this.registryProvider = dissatisfactionProvider;
        this.schedulerProvider = requigProvider;
        this.holderProvider = configProvider;
        this.launcherProvider = lyricsProvider;
        this.serviceProvider = configFactory3;
        this.sessionProvider = keyboardProvider;
        this.extendedSetProvider = extendedSetProvider;
        this.clientProvider = fontProvider;
        this.sessionSetProvider = sourceHolderProvider;
        this.keyedProvider = providerValueProvider;
        this.timerProvider = deleteProvider;
    }

    @Override
    public final Object get() {
        ((ConfigFactory) this.configFactory).ensureInitialized();
        TimeSpan timeSpan = (TimeSpan) this.timeSpanProvider.get();
        RegistryOwner registryOwner = (RegistryOwner) this.registryProvider.get();
        ClockSource source = ((SchedulerProvider) this.schedulerProvider).get();
        ag_2 referenceHolder = (ag_2) this.holderProvider.get();
        IntentLauncher intentLauncher = (IntentLauncher) this.launcherProvider.get();
        ServiceConfig serviceConfig = (ServiceConfig) this.serviceProvider.get();
        Mode navigationSession = (Mode) this.sessionProvider.get();
        // The extended-set listener becomes the controller's freeNavHandler, and the session-set
        // listener becomes its guidedHandler.
        NavListener modeHandler = ((ExtendedSetProvider) this.extendedSetProvider).get();
        ClientConfig clientConfig = LazyProviders.lazy(this.clientProvider);
        NavListener modeHandler2 = ((SessionSetProvider) this.sessionSetProvider).get();
        // The scheduler's ClockSource drives the listener bindings, while this keyed one becomes
        // the executor for startNavigating's glyph tasks.
        ClockSource source2 = ((KeyedProvider) this.keyedProvider).get();
        NavigationTimer navigationTimer = (NavigationTimer) this.timerProvider.get();
        // Arguments follow the controller constructor's order, which differs from the field order
        // here.
        return new NavigationModeController(timeSpan, registryOwner, source, referenceHolder, intentLauncher, serviceConfig, navigationSession, modeHandler, clientConfig, modeHandler2, source2, navigationTimer);
    }
}
