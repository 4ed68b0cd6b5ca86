// Stand-in for the Play services event logger's event modifier (see PlacesClient): called on
// each event before it is sent.
package app.identity.scope;

public interface ThreadLocalHolder {
    /** Returns the event to send (usually params itself, changed), or null to drop it. */
    InstanceFactory intercept(InstanceFactory params);
}
