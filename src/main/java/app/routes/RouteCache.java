package app.routes;

/** The route cache a prompt card is handed (IncidentCardPresenter); the card reads none of it. */
public interface RouteCache {
}
