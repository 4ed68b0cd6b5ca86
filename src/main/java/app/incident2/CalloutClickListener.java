package app.incident2;

import app.callout.CalloutProvider;
import app.eventbus.ListenerRegistry;
import app.factory.DataSourceFactory;
import app.icons.IconPair;
import app.listener.ListenerRegistration;
import app.requests.IncidentRequest;

import app.render.AsyncRenderTask;

/**
 * The click listener of an incident callout drawn as a label (IncidentCalloutDispatch adds it to the callout's
 * layer): a pick of the callout posts the same IncidentRequest as EventSubscriber, for the callout's icons and text,
 * with the shared 10 s timeout.
 */
public final class CalloutClickListener implements CalloutProvider {
    public final IncidentsController host;
    public final IconPair icons;
    public final String text;

    public CalloutClickListener(IncidentsController host, IconPair icons, String text) {
        this.host = host;
        this.icons = icons;
        this.text = text;
    }

    @Override
    public final void onInput(AsyncRenderTask task) {
    }

    @Override
    public final void onEvent(ListenerRegistration registration) {
        post();
    }

    @Override
    public final void onEvent(Object sender) {
        post();
    }

    public final void post() {
        IncidentRequest incidentRequest = new IncidentRequest(this.icons, this.text, IncidentsController.timeout);
        ((ListenerRegistry) this.host.eventBus).post(new DataSourceFactory(incidentRequest));
    }
}
