// Stand-in for the Play services listener-registration builder (outside code, not served here):
// the call that registers a listener with the service (handler), the call that unregisters it
// (helper), the listener's holder (cache), the service features the calls need (definitions) and the
// method key (requestCode). build() gives the registration a client's register(...) takes.
package config;

import handles.ListenerHandle;

public final class ConfigBuilder {
    public Object handler;
    public Object helper;
    public ListenerHandle cache;
    public Object[] definitions;
    public int requestCode;

    /** The registration of the current values; the two calls and the holder must be set. */
    public Registration build() {
        if (this.handler == null) {
            throw new IllegalStateException("handler missing");
        }
        if (this.helper == null) {
            throw new IllegalStateException("helper missing");
        }
        if (this.cache == null) {
            throw new IllegalStateException("cache missing");
        }
        return new Registration(this.handler, this.helper, this.cache,
                this.definitions != null ? this.definitions.clone() : new Object[0], this.requestCode);
    }

    /** A built registration. */
    public static final class Registration {
        public final Object register;
        public final Object unregister;
        public final ListenerHandle holder;
        public final Object[] features;
        public final int requestCode;

        public Registration(Object register, Object unregister, ListenerHandle holder, Object[] features, int requestCode) {
            this.register = register;
            this.unregister = unregister;
            this.holder = holder;
            this.features = features;
            this.requestCode = requestCode;
        }
    }
}
