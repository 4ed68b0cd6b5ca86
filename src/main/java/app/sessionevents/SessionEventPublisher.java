package app.sessionevents;

import app.eventbus.RegistryOwner;

/** Where the navigation session's events are posted when guidance starts: the app's event bus. */
public final class SessionEventPublisher {
    public final RegistryOwner eventBus;

    public SessionEventPublisher(RegistryOwner eventBus) {
        this.eventBus = eventBus;
    }
}
