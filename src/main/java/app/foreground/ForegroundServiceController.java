package app.foreground;

import android.app.PendingIntent;
import android.os.Handler;

import foreground.ForegroundNotifier;


import servicecontract.ForegroundListener;

/**
 * The navigation service's foreground notification (NavigationService's s10.b_2; the environment's
 * guidance2.ServiceFactory kind 3 makes it for the service): the presenter of the navigation
 * notification while one is up ({@link #q}), refreshes asked by the session's listeners (coalesced
 * on {@link #c}), and the persistent notification as fallback while no presenter took the service
 * to the foreground. Its lazies: {@link #f} the presenter (MultiplexProvider kind 7), {@link #g} the
 * fallback (guidance2.ModuleProvider kind 4), {@link #i_2} the component started once the service
 * is in the foreground.
 */
public final class ForegroundServiceController {
    /** How long a start may go without a navigation notification before the fallback is posted. */
    public static final long FALLBACK_DELAY_MILLIS = 4000L;

    /** The main thread: refreshes and the fallback run there. */
    public final Handler c;
    /** Makes the navigation notification's presenter (app.notification3.ForegroundServiceCallback). */
    public final ai.a_2 f;
    /** Makes the persistent-notification fallback (a {@link ForegroundNotifier}). */
    public final ai.a_2 g;
    /** The coalesced refresh. */
    public final Runnable t;
    /** The fallback: the persistent notification, when no presenter is up by then. */
    public final Runnable u;
    /** The component made once the presenter took the service to the foreground. */
    public final ai.a_2 i_2;
    /** The presenter of the navigation notification; null until the first start command. */
    public ForegroundListener q;
    /** Whether the service is in the foreground with the navigation notification. */
    public boolean o;
    /** Refreshes asked since the last one ran. */
    public int r;
    /** What a tap on the notification opens; null for the app's default. */
    public PendingIntent k;

    public ForegroundServiceController(Handler handler, ai.a_2 presenterProvider, ai.a_2 fallbackProvider, ai.a_2 foregroundComponent, PendingIntent contentIntent) {
        this.c = handler;
        this.f = presenterProvider;
        this.g = fallbackProvider;
        this.k = contentIntent;
        this.t = this::d;
        this.u = () -> {
            if (this.q == null) {
                ((ForegroundNotifier) this.g.a()).post();
            }
        };
        this.i_2 = foregroundComponent;
    }

    /** The service this controller keeps in the foreground (9-arg constructor; null otherwise). */
    public android.app.Service service;
    /** The clock of the service's session. */
    public app.time.TimeSpan timeSpan;
    /** The service's connection session. */
    public app.session.SessionHolder sessionHolder;
    /** The navigation service's dispatcher (MultiplexProvider kind 6), made on first use. */
    public ai.a_2 dispatcher;
    /** The counters of the service. */
    public app.clearcut.ClearcutController clearcut;
    public android.app.Application application;

    /**
     * The controller as the environment's guidance2.ServiceFactory kind 3 makes it for the running
     * service: refreshes on the main thread; {@link #i_2} is the location service (the lazy
     * config), {@link #f} the presenter (MultiplexProvider kind 7), {@link #g} the fallback
     * (guidance2.ModuleProvider kind 4).
     */
    public ForegroundServiceController(android.app.Service service, app.time.TimeSpan timeSpan, app.session.SessionHolder sessionHolder, app.config.ClientConfig config, app.config.ClientConfig dispatcher, app.config.ClientConfig presenter, app.config.ClientConfig fallback, app.clearcut.ClearcutController clearcut, android.app.Application application) {
        this(new Handler(android.os.Looper.getMainLooper()), presenter::get, fallback::get, config::get, null);
        this.service = service;
        this.timeSpan = timeSpan;
        this.sessionHolder = sessionHolder;
        this.dispatcher = dispatcher::get;
        this.clearcut = clearcut;
        this.application = application;
    }

    /** Asks for a refresh on the handler; asks made before it runs give one refresh. */
    public void b() {
        if (this.r++ == 0) {
            this.c.post(this.t);
        }
    }

    /** Drops the pending refresh and fallback: a presenter is about to post its notification. */
    public void c() {
        this.c.removeCallbacks(this.t);
        this.c.removeCallbacks(this.u);
        this.r = 0;
    }

    /**
     * Refreshes the notification now: the presenter posts it again; without one the fallback is
     * scheduled, so the service never stays in the background.
     */
    public void d() {
        this.c.removeCallbacks(this.t);
        this.r = 0;
        ForegroundListener presenter = this.q;
        if (presenter != null) {
            presenter.updateNotification(this.o, true, this.k);
        } else {
            this.c.removeCallbacks(this.u);
            this.c.postDelayed(this.u, FALLBACK_DELAY_MILLIS);
        }
    }
}
