/*
 * Holds the application context and a registry owner given at construction, plus mutable receiver,
 * enabled and initialized fields that start as null and false.
 */
package app.config2;

import android.app.Application;

import app.navigation.bridge.MultiActionReceiver;

import app.registry.RegistryOwner;

import app.settings.GmmSettings;

public final class AppConfig {

    public MultiActionReceiver receiver = null;
    public boolean enabled = false;
    public boolean initialized = false;

    public final Application context;

    public final RegistryOwner settings;

    public AppConfig(Application application, GmmSettings gmmSettings, RegistryOwner settings) {
        this.context = application;
        this.settings = settings;
    }

}
