package model;

/**
 * The model of the report prompt (app.incident.ui.ReportIncidentPrompt): the incident report card
 * (app.pelvator.incident.IncidentCardPresenter) it lays out.
 */
public interface PromptModel extends navigation.ActiveSession {
    /** The key of the prompt's list of report kinds (the view it names carries it as its tag). */
    String RECYCLER_KEY = "ReportIncidentPrompt.kinds";
}
