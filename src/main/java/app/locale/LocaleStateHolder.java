/*
 * Builds an observable locale state for an application. The future is a DeferredFuture over a
 * DelegatingSupplier bound to this holder, wrapped in an ObjectHolder that a MultiActionReceiver
 * also receives. The constructor hooks two LocaleReceiverTask instances onto the future, action 0
 * as doneCallback and action 1 as cancelCallback, with one shared receiver so the second can
 * unregister what the first registered. It then exposes the future as observableState. The static
 * onReceive only checks that its context is non-null.
 */
package app.locale;

import app.navigation.bridge.MultiActionReceiver;

import app.async.DeferredFuture;

import android.app.Application;
import android.content.Context;

import app.checks.Preconditions;

import app.identity.scope.ObjectHolder;

import maps.camera.DelegatingSupplier;

public final class LocaleStateHolder {
    public final DeferredFuture observableState;
    public final Application application;

    public LocaleStateHolder(Application application) {
        this.application = application;

        ObjectHolder observable = new ObjectHolder(new DeferredFuture(new DelegatingSupplier(20, this)));
        MultiActionReceiver receiver = new MultiActionReceiver(8, observable);
        LocaleReceiverTask activationTask = new LocaleReceiverTask(observable, this, receiver, 0);
        DeferredFuture holder = (DeferredFuture) observable.delegate;
        // Each hook is assigned while holding the DeferredFuture's monitor. Keep writes to
        // doneCallback and cancelCallback under that lock.
        synchronized (holder) {
            holder.doneCallback = activationTask;
        }

        LocaleReceiverTask cleanupTask = new LocaleReceiverTask(observable, this, receiver, 1);
        holder = (DeferredFuture) observable.delegate;
        synchronized (holder) {
            holder.cancelCallback = cleanupTask;
        }

        DeferredFuture state = (DeferredFuture) observable.delegate;
        Preconditions.checkExpressionNotNull("getObservableState(...)", state);
        this.observableState = state;
    }

    public static final void onReceive(Context context) {
        Preconditions.checkParameterNotNull("context", context);
    }

}
