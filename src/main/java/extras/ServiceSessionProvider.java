package extras;

import config.ConfigProvider;

/**
 * The navigation service's session provider as the environment's wiring makes it, kind 0
 * (EnvironmentWiring's {@code component}: {@code new ExtraData(routeSource, extraDataSource,
 * extraDataInput, sharedArgument, services, navigationModule, switchingSource, extraDataOptions, 0)};
 * its own name here because extras.ExtraData is the interface that NavigationSignalHub and
 * PickDispatcher implement). The bus, the session's executor, the foreground service controller
 * (services), the navigation module and the Application's provider are among its inputs.
 */
public final class ServiceSessionProvider implements ConfigProvider {
    public final ConfigProvider bus;
    public final ConfigProvider source;
    public final ConfigProvider input;
    public final ConfigProvider executor;
    public final ConfigProvider services;
    public final ConfigProvider navigationModule;
    public final ConfigProvider application;
    public final ConfigProvider options;
    public final int kind;

    public ServiceSessionProvider(ConfigProvider bus, ConfigProvider source, ConfigProvider input, ConfigProvider executor,
            ConfigProvider services, ConfigProvider navigationModule, ConfigProvider application, ConfigProvider options, int kind) {
        this.bus = bus;
        this.source = source;
        this.input = input;
        this.executor = executor;
        this.services = services;
        this.navigationModule = navigationModule;
        this.application = application;
        this.options = options;
        this.kind = kind;
    }

    /**
     * Kind 0's product is the service's session, s10.f_2 (NavigationService casts it so): the bus, the
     * foreground service controller (services), the session's executor and a driving toggle polled on
     * the main thread (idle after {@link #DRIVING_IDLE_MILLIS} without interaction, checked every
     * {@link #DRIVING_POLL_MILLIS}); the navigation module's notification service shows its prompts in the
     * session's suggestion slot (d). The tree does not say which of the other providers fills the
     * session's watched states (guidance and route states, tracked and observed states): states of the
     * session's own, which nothing changes yet.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                app.foreground.ForegroundServiceController notifications = (app.foreground.ForegroundServiceController) services.get();
                app.driving.DrivingState driving = new app.driving.DrivingState(new android.os.Handler(android.os.Looper.getMainLooper()),
                        android.os.SystemClock::elapsedRealtime, DRIVING_IDLE_MILLIS, DRIVING_POLL_MILLIS, notifications::b);
                s10.f_2 session = new s10.f_2(new s10.SessionState(), (eventbus.ListenerBus) bus.get(), new s10.SessionState(), notifications,
                        (app.future.ClockSource) executor.get(), driving, new q00.c_2(new a60.h_2()), new g40.a_2(new a60.h_2()));
                ((s10.NotificationService) navigationModule.get()).show(session.d);
                return session;
            }
            default:
                throw new AssertionError(kind);
        }
    }

    /** How long without interaction the driving toggle counts as idle, and how often it is checked (own choices). */
    static final long DRIVING_IDLE_MILLIS = 10_000L;
    static final long DRIVING_POLL_MILLIS = 1_000L;
}
