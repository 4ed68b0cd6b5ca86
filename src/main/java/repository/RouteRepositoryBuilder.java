package repository;

/**
 * A copy of a {@link RouteRepository}'s slots to change before building a new one (e.g. the
 * element id of a link inside a logged card, or the request extensions of loggable params).
 */
public final class RouteRepositoryBuilder {
    public Object navigationMessage;
    public String title;
    public boolean hasTitle;
    public String subtitle;
    public Object elementId;
    public Object request;
    public Object mode;
    public Object extras;
    public Object settings;

    public RouteRepositoryBuilder(RouteRepository params) {
        this.navigationMessage = params.navigationMessage;
        this.title = params.title;
        this.hasTitle = params.hasTitle;
        this.subtitle = params.subtitle;
        this.elementId = params.elementId;
        this.request = params.request;
        this.mode = params.mode;
        this.extras = params.extras;
        this.settings = params.settings;
    }

    public RouteRepository build() {
        return new RouteRepository(navigationMessage, title, hasTitle, subtitle, elementId, request, mode, extras, settings);
    }
}
