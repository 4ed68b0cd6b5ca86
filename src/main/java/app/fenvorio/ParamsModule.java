/*
 * Holds what it is given at construction in public final fields and computes nothing: the
 * application, four ClientConfig handles, a clock source and the blocking client-parameters
 * reference. Loading the class first calls NativeLoader.forClassName with a fixed class-name
 * string.
 */
package app.fenvorio;

import android.app.Application;

import logging.NativeLoader;

import config.ClientConfig;

import app.future.ClockSource;

import config.suppliers.ClientParameters;
import config.suppliers.ClientParametersBlockingReference;

public final class ParamsModule {

    public final Application application;
    public final ClientConfig requestBuilder;
    public final ClientConfig clientInfoFactory;
    public final ClientConfig components;
    public final ClientParameters settings;
    public final ClockSource lifecycle;
    public final ClientConfig config;

    public ParamsModule(
        Application application,
        ClientConfig requestBuilder,
        ClientConfig clientInfoFactory,
        ClientConfig components,
        ClientConfig settingsSource,
        ClientParametersBlockingReference settings,
        ClockSource lifecycle,
        ClientConfig config
    ) {
        this.application = application;
        this.requestBuilder = requestBuilder;
        this.clientInfoFactory = clientInfoFactory;
        this.components = components;
        // The field's type is ClientParameters, so the ClientParametersBlockingReference argument
        // is reached through that type.
        this.settings = settings;
        this.lifecycle = lifecycle;
        this.config = config;
    }

    static {
        NativeLoader.forClassName("com.google.android.libraries.navigation.internal.ic.e");
    }
}
