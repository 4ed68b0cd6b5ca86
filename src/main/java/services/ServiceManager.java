package services;

import serviceapi.ServiceApi;

/**
 * The client-parameters service: {@link #pending} holds the update of the parameters that is in
 * flight (an app.async.ListenerFuture, null when none), which handle caches listen to so they drop
 * their handles when new parameters arrive.
 */
public final class ServiceManager implements ServiceApi {
    /** The pending parameter update. */
    public final Pending pending = new Pending();

    /** Holds the pending update: the parameters service's notifier, told at each set stored (the start sets it). */
    public static final class Pending {
        public volatile Object value;
    }
}
