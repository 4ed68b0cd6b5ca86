package app.navigation6;

import com.google.android.libraries.navigation.internal.pk.r_2;

import config.ConfigProvider;

/**
 * The scratch points a label's curve layout (labels.CurveSpline.computePoints) reuses instead of
 * allocating: p0..p3 points read from the path, p4..p7 the curve's control points and
 * directions. One instance serves one layout at a time.
 * Its other role (app.guidance2.ServiceFactory.createNavigator makes it with eight
 * arguments): the navigator that the navigation service's location service holds, the service's
 * providers by position as createNavigator hands them on.
 */
public final class CurvePoints {
    public final r_2 p0 = new r_2();
    public final r_2 p1 = new r_2();
    public final r_2 p2 = new r_2();
    public final r_2 p3 = new r_2();
    public final r_2 p4 = new r_2();
    public final r_2 p5 = new r_2();
    public final r_2 p6 = new r_2();
    public final r_2 p7 = new r_2();

    /** The abort-session intent's binding (app.provider2.ServiceFactory kind 11). */
    public ConfigProvider sessionProvider;
    /** The navigation notifications' channel gate (app.notify.ModuleProviders kind 12). */
    public ConfigProvider timeProvider;
    /** The running service's handle (ci.Wrapper). */
    public ConfigProvider storeProvider;
    /** The permission checker over the Application (app.provider3.SwitchingProvider kind 2). */
    public ConfigProvider configProvider;
    public ConfigProvider settingsProvider;
    public ConfigProvider loggerProvider;
    /** Made once, on first use. */
    public app.config.ClientConfig helper;
    public ConfigProvider propertyProvider;

    public CurvePoints() {
    }

    public CurvePoints(ConfigProvider sessionProvider, ConfigProvider timeProvider, ConfigProvider storeProvider, ConfigProvider configProvider, ConfigProvider settingsProvider, ConfigProvider loggerProvider, app.config.ClientConfig helper, ConfigProvider propertyProvider) {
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
