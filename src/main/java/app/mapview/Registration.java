package app.mapview;

/**
 * One subscriber's registration for location updates with animation.ProviderSwitcher. It is the
 * object registered on the event bus and the key under which the switcher keeps the registration's
 * update mode: identity is all its users need (the switcher unregisters it from the bus and drops
 * its mode when it goes).
 */
public class Registration {

    public Registration() {
    }
}
