/*
 * Result callback that answers every result by posting a new IncidentRequest, built from its
 * repository, its tag and the controller's 10-second timeout, to the controller's event bus,
 * wrapped in a DataSourceFactory.
 */
package app.incident2;

import app.callbacks.ResultCallback;
import app.eventbus.ListenerRegistry;
import app.factory.DataSourceFactory;
import app.icons.IconPair;
import app.requests.IncidentRequest;
import app.results.LoadedResult;

public final class ResultSubscriber extends ResultCallback {
    public final String tag;
    public final IconPair repository;
    public final IncidentsController host;

    public ResultSubscriber(IncidentsController incidentsController, IconPair incidentRepository, String str) {
        this.repository = incidentRepository;
        this.tag = str;
        // The controller is checked at construction, so a null one fails here instead of at the
        // first event.
        if (incidentsController == null) {
            throw new NullPointerException();
        }
        this.host = incidentsController;
    }

    @Override
    public final void onEvent(Object obj) {
        // The cast throws ClassCastException for anything other than a LoadedResult.
        LoadedResult result = (LoadedResult) obj;
        IncidentRequest incidentRequest = new IncidentRequest(this.repository, this.tag, IncidentsController.timeout);
        ((ListenerRegistry) this.host.eventBus).post(new DataSourceFactory(incidentRequest));
    }
}
