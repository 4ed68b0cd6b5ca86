// Stand-in for the Play services usage-reporting API's options (outside code, not served here): the
// opt-in-options listener the client registers with the service (MapHandle.initialize reads it back
// from the client's config when it builds the listener registration).
package service;

import app.usage.OptInOptionsChangedListenerStub;

public final class ServiceConfig {
    /** The binder listener the service notifies of opt-in option changes; null when none. */
    public OptInOptionsChangedListenerStub listener;
}
