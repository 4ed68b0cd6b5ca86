/*
 * An Android service that, in onCreate, takes its collaborators from the navigation environment
 * graph and subscribes the session's listeners, and in onDestroy removes those subscriptions
 * again. The flag i records whether onCreate finished this wiring. The other lifecycle callbacks
 * do nothing unless it is set, apart from onStartCommand returning START_NOT_STICKY.
 * onStartCommand reads intent extras to abort the session, to decline or accept a route
 * suggestion, or, on API 31 and later, to start the foreground notification presenter, and then
 * reports the start to f. When no environment exists, onCreate posts a placeholder foreground
 * notification on API 31 and later and stops itself.
 */
package com.google.android.libraries.geo.navcore.service.base;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import app.dispatch2.DrivingStateDispatch;

import beyondHal2000.hanyan.R;

import app.future.ClockSource;

import com.google.android.libraries.navigation.environment.EnvironmentWiring;

import app.routing.request.MapFragment;

import kt.d_2;

import app.delegate2.EnvironmentHandle;

import app.driving.DrivingStateListener;

import y9.l2_2;
import y9.m3_2;
import y9.s2_2;
import y9.t7_2;

import threading.ThreadExecutors;

public final class NavigationService extends Service {
    public s10.f_2 a;
    public NavigationControllerAdapter b;
    public d_2 c;
    public s10.f_2 d;
    public ai.a_2 e;
    public t00.d_2 f;
    public ai.a_2 g;
    public ab_2 h;
    /**
     * Set only at the very end of a wired onCreate, so the early-stop path leaves it false and
     * onDestroy, onStartCommand and onTaskRemoved skip their work.
     */
    private boolean i = false;
    /** The navigation notification's presenter (the start's): it shows the navigation state in this service's notification. */
    public notifications.NotificationPresenter navigationNotification;

    public NavigationService() {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // The service does not support binding: onBind returns null, so clients can only start it.
        return null;
    }

    @Override
    public final void onCreate() {
        EnvironmentWiring wiring;
        // A null static environment handle means the service cannot be wired and takes the
        // early-stop path below.
        EnvironmentHandle delegate = uv.b_2.a_3;
        if (delegate == null) {
            wiring = null;
        } else {
            com.google.android.libraries.navigation.environment.EnvironmentGraph component = ((com.google.android.libraries.navigation.environment.NavApiComponent) delegate.a).m1().b;
            wiring = EnvironmentWiring.class.cast(new EnvironmentWiring(component, this));
        }
        if (wiring == null) {
            // Without an environment, show a placeholder notification and stop.
            if (Build.VERSION.SDK_INT >= 31) {
                NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService("notification");
                if (manager != null) {
                    // Makes sure the notification channel exists before a notification is built
                    // against it.
                    app.notification.NotificationChannelHelper.ensureChannel(getApplication(), notification.channels.NotificationChannels.otherChannel, manager);
                    q0.k_2 builder = new q0.k_2(getApplicationContext(), "OtherChannel");
                    builder.G.icon = R.drawable.nav_notification_icon;
                    builder.d(2, true);
                    builder.u = true;
                    builder.k = 2;
                    builder.s = "navigation_status_notification_group";
                    builder.d(8, true);
                    builder.A = 1;
                    builder.e = q0.k_2.c(getApplicationContext().getString(R.string.INITIAL_NOTIFICATION_CONTENT_TITLE));
                    builder.z = getApplicationContext().getResources().getColor(R.color.nav_status_notification_background);
                    builder.v = true;
                    builder.w = true;
                    if (Build.VERSION.SDK_INT >= 28) {
                        builder.x = "navigation";
                    }
                    // A RuntimeException from startForeground is swallowed so that stopForeground
                    // and stopSelf still run.
                    try {
                        app.messages.MessageType notificationId = app.messages.MessageType.UNKNOWN_NOTIFICATION_ID;
                        startForeground(1, builder.b());
                    } catch (RuntimeException ignored) {
                    }
                }
                // The flag 1 removes the placeholder notification; this call also runs when
                // startForeground failed.
                stopForeground(1);
            }
            // Returning here leaves every field unset and i false, so the later callbacks return
            // early instead of touching null collaborators.
            stopSelf();
            return;
        }
        com.google.android.libraries.navigation.environment.EnvironmentGraph environment = wiring.baseComponent;
        config.ConfigProvider sessionProvider = wiring.component;
        // a and d each take a value from the same provider; whether they are one object depends on
        // that provider.
        this.a = (s10.f_2) sessionProvider.get();
        this.b = environment.N1();
        this.c = (d_2) environment.r.a();
        this.d = (s10.f_2) sessionProvider.get();
        this.e = ci.b_2.c(ff.b_2.a);
        this.h = (ab_2) environment.y7.a();
        this.f = (t00.d_2) environment.g6.a();
        this.g = ci.b_2.c(environment.j7);
        this.navigationNotification = environment.notificationPresenter();
        s10.f_2 session = this.a;
        a60.k_2 registry = session.a.a;
        s10.d_2 listener = session.k;
        ClockSource executor = session.f;
        // Each listener subscribed from here on is removed again in onDestroy: the registry
        // listener k, the c listener g, the bus listener l, the tracker listener m and the
        // observer listener h.
        registry.i(listener, executor);
        // j records that k is registered, and onDestroy unregisters k only when j is set.
        session.j = true;
        session.c.a(session.g, executor);
        eventbus.ListenerBus dispatcher = session.b;
        DrivingStateListener eventListener = session.l;
        ThreadExecutors thread = ThreadExecutors.UI_THREAD;
        // Builds a one-entry subscription map from RouteToggleEvent to a dispatcher that runs l on
        // the UI thread, then registers l on the bus with it.
        t7_2 threadExecutor = s2_2.g(thread, executor);
        l2_2 builder = new l2_2(1);
        builder.j(app.toggle.RouteToggleEvent.class, new DrivingStateDispatch(app.toggle.RouteToggleEvent.class, eventListener, thread, app.eventbus.ListenerBinding.bindingExecutor(thread, threadExecutor)));
        m3_2 subscriptions = builder.q();
        dispatcher.register(eventListener, subscriptions);
        q00.c_2 tracker = session.n;
        s10.d_2 trackerListener = session.m;
        ((a60.h_2) tracker.a.b).a(trackerListener, executor);
        g40.a_2 observer = session.o;
        s10.d_2 observerListener = session.h;
        ClockSource observerExecutor = executor;
        ((a60.h_2) observer.a.b).i(observerListener, observerExecutor);
        // c.d() is paired with c.h() at the end of onDestroy.
        this.c.d();
        s00.e_2 notifier = (s00.e_2) this.g.a();
        // r makes the registration of s happen at most once for a given notifier, and onDestroy
        // never clears it.
        if (!notifier.r) {
            notifier.j.a(notifier.s, notifier.a);
            notifier.r = true;
        }
        // Set last, so i is true only once every step above has completed.
        this.i = true;
    }

    @Override
    public final void onDestroy() {
        // Nothing was registered on the early-stop path, so there is nothing to undo.
        if (!this.i) {
            return;
        }
        s10.f_2 session = this.a;
        // k was added only when onCreate set j, so it is removed under the same condition.
        if (session.j) {
            session.a.a.k(session.k);
        }
        eventbus.ListenerBus dispatcher = session.b;
        DrivingStateListener eventListener = session.l;
        dispatcher.unregister(eventListener);
        session.c.b(session.g);
        ((a60.h_2) session.n.a.b).k(session.m);
        session.d.a();
        // Tears down the foreground controller: it cancels the two pending handler callbacks,
        // stops any attached listener, cancels the foreground notification and resets r and k.
        app.foreground.ForegroundServiceController notifications = session.e;
        Handler handler = notifications.c;
        handler.removeCallbacks(notifications.u);
        handler.removeCallbacks(notifications.t);
        servicecontract.ForegroundListener presenter = notifications.q;
        if (presenter != null) {
            presenter.stop();
        }
        foreground.ForegroundNotifier notificationService = (foreground.ForegroundNotifier) notifications.g.a();
        notificationService.publisher.notificationManager.cancel(foreground.ForegroundNotifier.NOTIFICATION_ID);
        notifications.r = 0;
        notifications.k = null;
        a60.k_2 observerRegistry = (a60.h_2) session.o.a.b;
        // The observer listener is removed only if it is still present in the registry's map d.
        if (observerRegistry.d.containsKey(session.h)) {
            observerRegistry.k(session.h);
        }
        ((ad_2) this.f).d();
        this.c.h();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Before wiring, or for a null intent, only START_NOT_STICKY is returned and f is not told
        // of the start.
        if (this.i && intent != null) {
            // abortcurrentsession takes precedence over the other extras and returns before f.c()
            // runs.
            if (intent.hasExtra("abortcurrentsession")) {
                this.b.onAvailabilityChanged(true);
                return Service.START_NOT_STICKY;
            } else {
                s10.h_2 suggestions = this.d.d;
                // declinesuggestion clicks the builder card of any pending suggestion fragment l.
                // acceptsuggestion clicks a card only when l is a RouteAroundTrafficPresenter, and
                // then uses its currentCard.
                if (intent.hasExtra("declinesuggestion")) {
                    MapFragment fragment = suggestions.l;
                    if (fragment != null) {
                        app.routing.request.Builder card = fragment.builder;
                        if (card != null) {
                            card.click();
                            suggestions.a();
                            suggestions.j.getClass();
                        }
                    }
                } else {
                    if (intent.hasExtra("acceptsuggestion")) {
                        MapFragment acceptedFragment = suggestions.l;
                        if (acceptedFragment instanceof app.routing.request.RouteAroundTrafficPresenter) {
                            app.routing.request.Builder acceptedCard = ((app.routing.request.BaseRoutePresenter) (app.routing.request.RouteAroundTrafficPresenter) acceptedFragment).currentCard;
                            if (acceptedCard != null) {
                                acceptedCard.click();
                                suggestions.a();
                                suggestions.j.getClass();
                            }
                        }
                    } else if (Build.VERSION.SDK_INT >= 31) {
                        app.foreground.ForegroundServiceController notifications = this.a.e;
                        app.notification3.ForegroundServiceCallback presenter = (app.notification3.ForegroundServiceCallback) notifications.f.a();
                        notifications.c();
                        presenter.session.start();
                        presenter.handler = presenter.config.createServiceComponent();
                        presenter.handler.postInitialNotification(null);
                        servicecontract.ForegroundListener previous = notifications.q;
                        // A different earlier listener is detached so that only one presenter
                        // drives the notification; the same presenter is left attached.
                        if (!(previous == null || previous == presenter)) {
                            previous.detach();
                        }
                        notifications.q = presenter;
                        notifications.o = true;
                        // Guarded because the environment's notification presenter may be null.
                        if (navigationNotification != null) {
                            navigationNotification.attach(presenter);
                        }
                        notifications.i_2.a();
                    }
                }
            }
            ((ad_2) this.f).c();
        }
        // START_NOT_STICKY keeps the system from recreating the service after it is killed.
        return Service.START_NOT_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        // When the task is removed and h.a() is false, the session is aborted the same way as with
        // the abortcurrentsession extra.
        if (this.i && !this.h.a()) {
            ((ff.a_2) this.e.a()).getClass();
            this.b.onAvailabilityChanged(true);
        }
    }
}
