package prompts;

import app.incident.Incident;

import screens.ScreenState;

/**
 * The model of an incident's vote prompt (app.pelvator.incident.IncidentVotePresenter): the incident, whether the
 * prompt plays its preroll sound and whether it asks for a vote. Its content is at hand, so it is loaded (mode 3).
 */
public final class IncidentPromptParams extends ScreenState {
    public final Incident incident;
    public final boolean playSound;
    public final boolean votingEnabled;

    public IncidentPromptParams(Incident incident, boolean playSound, boolean votingEnabled) {
        this.incident = incident;
        this.playSound = playSound;
        this.votingEnabled = votingEnabled;
        this.mode = 3;
    }
}
