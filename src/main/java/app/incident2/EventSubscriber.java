/*
 * Listener that, on each event, builds an IncidentRequest from its repository, tag and the
 * controller's shared 10-second timeout, and posts it to the controller's event bus wrapped in a
 * DataSourceFactory.
 */
package app.incident2;

import app.eventbus.ListenerRegistry;
import app.factory.DataSourceFactory;
import app.listener.Listener;
import app.listener.ListenerRegistration;
import app.icons.IconPair;
import app.requests.IncidentRequest;

public final class EventSubscriber implements Listener {
    public final IncidentsController host;
    public final IconPair repository;
    public final String tag;

    public EventSubscriber(IncidentsController incidentsController, IconPair incidentRepository, String str) {
        this.host = incidentsController;
        this.repository = incidentRepository;
        this.tag = str;
    }

    @Override
    public final void onEvent(ListenerRegistration registration) {
        // Each event yields a request built only from the fields set at construction, whatever
        // registration is passed in.
        IncidentRequest incidentRequest = new IncidentRequest(this.repository, this.tag, IncidentsController.timeout);
        ((ListenerRegistry) this.host.eventBus).post(new DataSourceFactory(incidentRequest));
    }
}
