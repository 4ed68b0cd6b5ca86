// Stand-in for the Play services usage-reporting client's "register the opt-in options listener"
// call (outside code, not served here): what MapHandle.initialize hands to the listener registration
// as its register function — the client (holder), the listener's holder (cache) and the binder
// listener the service is to notify (callback). The service it would run against is not here.
// (MapHandle named it app.dispatch7.RequestHandler kind 28; the listed RequestHandler is another
// thing, the client-parameters update reporter, so this group has its own class.)
package app.dispatch7;

import handles.ListenerHandle;

public final class OptInListenerRegistration {
    public final Object holder;
    public final ListenerHandle cache;
    public final Object callback;

    public OptInListenerRegistration(Object holder, ListenerHandle cache, Object callback) {
        if (holder == null || cache == null) {
            throw new NullPointerException();
        }
        this.holder = holder;
        this.cache = cache;
        this.callback = callback;
    }
}
