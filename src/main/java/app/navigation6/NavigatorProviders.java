package app.navigation6;

import config.ConfigProvider;

/**
 * The navigator that the navigation service's location service holds (app.guidance2.ServiceFactory
 * kind 4, createNavigator(); location.LocationService stores it): the service's eight providers,
 * by position as createNavigator hands them on. Split from the name CurvePoints, which is the
 * route's scratch-points class (collision rule).
 */
public final class NavigatorProviders {
    /** The abort-session intent's binding (app.provider2.ServiceFactory kind 11). */
    public final ConfigProvider sessionProvider;
    /** The navigation notifications' channel gate (app.notify.ModuleProviders kind 12). */
    public final ConfigProvider timeProvider;
    /** The running service's handle (ci.Wrapper). */
    public final ConfigProvider storeProvider;
    /** The permission checker over the Application (app.provider3.SwitchingProvider kind 2). */
    public final ConfigProvider configProvider;
    public final ConfigProvider settingsProvider;
    public final ConfigProvider loggerProvider;
    /** Made once, on first use. */
    public final app.config.ClientConfig helper;
    public final ConfigProvider propertyProvider;

    public NavigatorProviders(ConfigProvider sessionProvider, ConfigProvider timeProvider, ConfigProvider storeProvider, ConfigProvider configProvider, ConfigProvider settingsProvider, ConfigProvider loggerProvider, app.config.ClientConfig helper, ConfigProvider propertyProvider) {
        this.sessionProvider = sessionProvider;
        this.timeProvider = timeProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.loggerProvider = loggerProvider;
        this.helper = helper;
        this.propertyProvider = propertyProvider;
    }
}
