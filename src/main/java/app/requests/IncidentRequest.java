package app.requests;

import app.icons.IconPair;
import app.navigation.state.DataSource;

import java.time.Duration;

/**
 * The request for an incident that the incidents controller's callouts post on the bus when clicked
 * (app.incident2.EventSubscriber, ResultSubscriber, wrapped in an app.factory.DataSourceFactory): the clicked callout's
 * icons and text and the time the answer may take. It is the source its loaded incident's listeners register with.
 */
public final class IncidentRequest extends DataSource {
    public final IconPair icons;
    public final String text;
    public final Duration timeout;

    public IncidentRequest(IconPair icons, String text, Duration timeout) {
        this.icons = icons;
        this.text = text;
        this.timeout = timeout;
    }
}
