package app.map.control;

/** The map controller a prompt card is handed (IncidentCardPresenter); the card reads none of it. */
public interface MapController {
}
