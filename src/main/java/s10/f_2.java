package s10;

import app.driving.DrivingState;
import app.driving.DrivingStateListener;

import app.future.ClockSource;

import eventbus.ListenerBus;

/**
 * The navigation foreground service's session: what the service watches while it runs (guidance
 * and route states, a tracked and an observed state, the driving toggle on the bus), each with its
 * listener, and the notification and suggestion they refresh. NavigationService adds the listeners
 * in onCreate and removes them in onDestroy.
 */
public final class f_2 {
    /** The guidance state; {@link #k} listens to it while {@link #j}. */
    public final SessionState a;
    public final ListenerBus b;
    /** The route state; {@link #g} listens to it. */
    public final SessionState c;
    public final h_2 d;
    public final app.foreground.ForegroundServiceController e;
    /** The executor the listeners run on. */
    public final ClockSource f;
    public final d_2 g;
    public final d_2 h;
    /** Whether {@link #k} was added to the guidance state. */
    public boolean j;
    public final d_2 k;
    /** The bus subscriber of the driving toggle. */
    public final DrivingStateListener l;
    public final d_2 m;
    public final q00.c_2 n;
    public final g40.a_2 o;

    public f_2(SessionState guidance, ListenerBus bus, SessionState route, app.foreground.ForegroundServiceController notifications,
            ClockSource executor, DrivingState driving, q00.c_2 tracker, g40.a_2 observer) {
        this.a = guidance;
        this.b = bus;
        this.c = route;
        this.e = notifications;
        this.f = executor;
        this.d = new h_2(new d_2(notifications));
        this.g = new d_2(notifications);
        this.h = new d_2(notifications);
        this.k = new d_2(notifications);
        this.m = new d_2(notifications);
        this.l = new DrivingStateListener(driving);
        this.n = tracker;
        this.o = observer;
    }
}
