package setup;

import android.app.Application;

import app.environment2.ConfigFactory;

import com.google.android.libraries.navigation.environment.EnvironmentGraph;

import java.util.Objects;

/** Builds the navigation environment's component graph for an application. */
public final class EnvironmentBuilder {
    public final Application application;

    /**
     * Instances the app's start already made and hands to the graph, so that the app and the
     * navigation service share one of each (set before the graph is built; null: not handed in).
     */
    public eventbus.ListenerBus bus;
    public app.clearcut.ClearcutController clearcut;
    public app.time.TimeSpan clock;
    public app.params.ClientParametersManager clientParametersManager;
    public app.locale.LocaleStateHolder localeState;
    public app.notify.NotificationChannelsManager notificationChannels;
    public app.notify.PersistentNotificationProvider persistentNotification;
    public app.notify.NotificationPublisher notificationPublisher;
    /** The guidance audio mode (all prompts, alerts only, or muted). */
    public app.alert.SensorHub audioGuidance;
    /** The impression tracker holder; read when asked, so the start may hand it in after the graph is built. */
    public app.core.TrackerHolder tracker;
    /**
     * The client parameters, the navigator and the navigation state the navigator publishes to: the
     * navigation service's controller adapter reaches the running session through them (read when
     * asked: the start makes them after the graph).
     */
    public config.suppliers.ClientParameters clientParameters;
    public app.guidance2.Mode navigator;
    public app.navigation.state.StateHolder navigationState;
    /** The app's drawable loader (the directions icon manager): the route prompts load their pictures through it. */
    public app.navigation.decor.LifecycleAwareLoader iconLoader;
    /** The navigation mode controller over the navigator: the legacy controller starts and stops sessions through it. */
    public com.google.android.libraries.geo.navcore.service.base.NavigationModeController modeController;
    /** The mid-trip alert scheduler's slot (the alert on screen): the navigation service shows its alerts as prompts. */
    public app.alertsink.AlertSlot alertSlot;
    /** Makes the incident prompts' helper (app.navigation.events.TrafficPromptHelper), the incident prompt's input. */
    public config.ConfigProvider incidentPrompts;
    /** The navigation notification's presenter: the navigation service shows the navigation state through it. */
    public notifications.NotificationPresenter notificationPresenter;

    public EnvironmentBuilder(Application application) {
        this.application = Objects.requireNonNull(application);
    }

    /** A new component graph whose application module hands out this builder's application, with the instances handed in. */
    public EnvironmentGraph build() {
        return new EnvironmentGraph(new ConfigFactory(application), this);
    }
}
