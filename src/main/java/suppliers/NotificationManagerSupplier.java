/*
 * Wraps a lookup of the system notification manager as an Invokable, holding the channels manager
 * and the application it was built with.
 */
package suppliers;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import app.notify.NotificationChannelsManager;

import functions.Invokable;

/**
 * Looks up the system notification manager for the channels manager, on first use.
 */
public final class NotificationManagerSupplier implements Invokable {
    public final NotificationChannelsManager owner;
    public final Application application;

    public NotificationManagerSupplier(NotificationChannelsManager owner, Application application) {
        this.owner = owner;
        this.application = application;
    }

    @Override
    public Object invoke() {
        // Every invoke asks the application afresh; no result is cached here.
        return (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
