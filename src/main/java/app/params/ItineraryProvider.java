/*
 * Gives the paint parameters (an Itinerary) of the current session from SessionProvider, asking
 * for the session again on each get and passing the result through Heading.requireNonNull.
 */
package app.params;

import checks.Heading;

import config.MigrationProvider;

import config.suppliers.ClientParametersBlockingReference;

import app.messages5.Itinerary;

public final class ItineraryProvider implements MigrationProvider {

    public final SessionProvider sessionProvider;

    public ItineraryProvider(SessionProvider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Itinerary get() {
        ClientParametersBlockingReference sessionWrapper =
                sessionProvider.get();
        Itinerary itinerary = sessionWrapper.getPaintParameters();
        Heading.requireNonNull(itinerary);
        return itinerary;
    }
}
