package app.viewport;

/** The map viewport a prompt card is handed (IncidentCardPresenter); the card reads none of it. */
public interface Viewport {
}
