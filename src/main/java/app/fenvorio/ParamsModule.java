package app.fenvorio;

import android.app.Application;

import logging.NativeLoader;

import inject.ClientConfig;

import app.future.ClockSource;

import config.suppliers.ClientParameters;
import config.suppliers.ClientParametersBlockingReference;

public final class ParamsModule {

    public final Application application;
    public final ClientConfig clock;
    public final ClientConfig store;
    public final ClientConfig executor;
    public final ClientParameters settings;
    public final ClockSource lifecycle;
    public final ClientConfig config;

    public ParamsModule(
        Application application,
        ClientConfig clock,
        ClientConfig store,
        ClientConfig executor,
        ClientConfig settingsSource,
        ClientParametersBlockingReference settings,
        ClockSource lifecycle,
        ClientConfig config
    ) {
        this.application = application;
        this.clock = clock;
        this.store = store;
        this.executor = executor;
        this.settings = settings;
        this.lifecycle = (ClockSource) lifecycle;
        this.config = config;
    }

    static {
        NativeLoader.forClassName("com.google.android.libraries.navigation.internal.ic.e");
    }
}
