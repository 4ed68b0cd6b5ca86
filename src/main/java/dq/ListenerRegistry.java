package dq;

/**
 * The location tracker's state (app.navigation7.LocationTracker.stateHolder): active while one of
 * the tracker's requests (a set location or a simulated drive) runs. The tracker raises the flag
 * when a request starts with none active and clears it when the active request ends, under this
 * object's lock.
 */
public final class ListenerRegistry implements eventbus.RegistryOwner {
    public boolean active;
}
