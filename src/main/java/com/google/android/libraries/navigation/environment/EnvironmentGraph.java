package com.google.android.libraries.navigation.environment;

import app.environment2.ConfigFactory;

import java.util.Objects;

/**
 * The navigation environment's component graph, built once per process by
 * setup.EnvironmentBuilder from the application module. Its providers and the getters of
 * {@link NavEnvironmentComponent} are added here as the classes they hand out compile.
 */
public final class EnvironmentGraph {
    /** The application module: hands out the Application the environment was created with. */
    public final ConfigFactory configFactory;
    /** Whether the navigation service is up (kt.d_2): one per environment, made on first use. */
    public final ai.a_2 r = ci.b_2.c(kt.d_2::new);
    /**
     * What the navigation service does when the app's task is removed
     * (com.google.android.libraries.geo.navcore.service.base.ab_2): one per environment.
     */
    public final ai.a_2 y7 = ci.b_2.c(com.google.android.libraries.geo.navcore.service.base.ab_2::new);

    /**
     * The Application the environment was created with, as the service's wiring takes it
     * (permission checks, the service's foreground controller, SwitchingProvider kind 3).
     */
    public final config.ConfigProvider switchingSourceProvider;
    /** The notification channel ids' fallback mapping (ModuleProviders kind 12's second input): one per environment. */
    public final config.ConfigProvider secondaryModuleProvider;
    /** The notification channels, made over {@link #secondaryModuleProvider}'s mapping (ModuleProviders kind 12's first input). */
    public final config.ConfigProvider primaryModuleProvider;
    /** The app's persistent notification (guidance2.ModuleProvider kind 4's second input): one per environment. */
    public final ci.c_2 moduleKeyProvider;
    /** Posts and cancels the app's notifications (guidance2.ModuleProvider kind 4's third input): one per environment. */
    public final ci.g_2 moduleValueProvider;
    /** The app's locale state (the service's location service and navigation facade read it): one per environment. */
    public final config.ConfigProvider facadeInputProvider;

    public EnvironmentGraph(ConfigFactory configFactory) {
        this.configFactory = Objects.requireNonNull(configFactory);
        this.switchingSourceProvider = configFactory;
        ai.a_2 fallback = ci.b_2.c(app.notifications.NotificationIdFallback::new);
        this.secondaryModuleProvider = fallback::a;
        ai.a_2 channels = ci.b_2.c(() -> new app.notify.NotificationChannelsManager(configFactory.get(), (app.notifications.NotificationIdFallback) fallback.a()));
        this.primaryModuleProvider = channels::a;
        ai.a_2 persistent = ci.b_2.c(() -> new app.notify.PersistentNotificationProvider(configFactory.get()));
        this.moduleKeyProvider = persistent::a;
        ai.a_2 publisher = ci.b_2.c(() -> new app.notify.NotificationPublisher(configFactory.get(), (app.notify.PersistentNotificationProvider) persistent.a()));
        this.moduleValueProvider = publisher::a;
        ai.a_2 locale = ci.b_2.c(() -> new app.locale.LocaleStateHolder(configFactory.get()));
        this.facadeInputProvider = locale::a;
    }
}
