package app.notification3;

import android.app.PendingIntent;

import session.Session;

import nav.actions.NavigationHelper;

import notifier.Notifier;

import servicecontract.ForegroundListener;

import app.dispatch2.ComponentProvider;

/**
 * Passes foreground-service events to the attached NavigationHelper. While no handler is attached,
 * notification updates are dropped.
 */
public final class ForegroundServiceCallback implements ForegroundListener {
    public NavigationHelper handler;
    public final Session session;
    public final ComponentProvider config;
    /** The navigation notification's presenter, once attached (notifications.NotificationPresenter.attach). */
    public notifications.NotificationPresenter navigationNotification;

    public ForegroundServiceCallback(Session session, ComponentProvider config) {
        this.session = session;
        this.config = config;
    }

    @Override
    public final void updateNotification(boolean foreground, boolean silent, PendingIntent pendingIntent) {
        NavigationHelper handler = this.handler;
        if (handler != null) {
            // The navigation state's step once the navigation notification's presenter has one; the initial title until then.
            if (navigationNotification == null || !navigationNotification.post(handler, pendingIntent)) {
                handler.postInitialNotification(pendingIntent);
            }
        }
    }

    @Override
    public final void stop() {
        // The session ends even when no handler is attached.
        session.end();
        NavigationHelper handler = this.handler;
        if (handler != null) {
            // The helper's callback is cast to Notifier, so any other type throws
            // ClassCastException.
            Notifier holder = (Notifier) handler.quaternary;
            holder.service.stopForeground(true);
            holder.contentIntent = null;
            holder.foreground = false;
            // Detaching here makes later updates and stops skip the service.
            this.handler = null;
        }
    }

    @Override
    public final void detach() {
        this.handler = null;
    }
}
