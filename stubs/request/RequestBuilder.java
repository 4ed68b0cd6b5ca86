// Stand-in for the Play services task call builder (outside code, not served here): a call a client
// submits to its service — what runs against the connected service (provider) and the call's method
// key (requestCode). build() gives the immutable call.
package request;

public final class RequestBuilder {
    /** What runs against the connected service (the caller's remote call). */
    public Object provider;
    /** The call's method key. */
    public int requestCode;
    /** The service features the call needs (AvailabilityNotifier's event call). */
    public Object[] features;

    /** Checks that the call's features are set. */
    public void validate() {
        if (this.features == null) {
            throw new IllegalStateException("no features set");
        }
    }

    /** The call made of the current values; the provider must be set. */
    public Call build() {
        if (this.provider == null) {
            throw new IllegalStateException("no provider set");
        }
        return new Call(this.provider, this.requestCode);
    }

    /** A built call. */
    public static final class Call {
        public final Object provider;
        public final int requestCode;

        public Call(Object provider, int requestCode) {
            this.provider = provider;
            this.requestCode = requestCode;
        }
    }
}
