/*
 * Runnable that registers or unregisters a LOCALE_CHANGED receiver on the holder's application,
 * depending on action. LocaleStateHolder installs action 0 as the DeferredFuture's doneCallback
 * and action 1 as its cancelCallback. Both paths act only while the future reports zero listeners.
 */
package app.locale;

import app.navigation.bridge.MultiActionReceiver;

import app.async.DeferredFuture;

import android.content.IntentFilter;

import app.identity.scope.ObjectHolder;

public final class LocaleReceiverTask implements Runnable {
    public final int action;
    /**
     * Its delegate is the DeferredFuture whose listener count gates both actions.
     */
    public final ObjectHolder observable;
    public final LocaleStateHolder holder;
    /**
     * Both tasks built by LocaleStateHolder share this one instance, so unregistering removes the
     * same receiver that was registered.
     */
    public final MultiActionReceiver receiver;

    public LocaleReceiverTask(ObjectHolder observable, LocaleStateHolder holder, MultiActionReceiver receiver, int action) {
        this.action = action;
        this.observable = observable;
        this.holder = holder;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        // 0 registers the locale receiver, any other value unregisters it
        switch (this.action) {
            case 0:
                if (((DeferredFuture) this.observable.delegate).listenerCount() == 0) {
                    IntentFilter filter = new IntentFilter("android.intent.action.LOCALE_CHANGED");
                    this.holder.application.registerReceiver(this.receiver, filter);
                }
                return;
            default:
                if (((DeferredFuture) this.observable.delegate).listenerCount() == 0) {
                    this.holder.application.unregisterReceiver(this.receiver);
                }
                return;
        }
    }

}
