package app.pelvator.incident;

import app.incident.Incident;

/**
 * The state of one vote button of an incident card ("still there" / "not there"), held by the
 * button's navigation.setup.SessionState (its options). IncidentVotePresenter builds it as
 * (presenter, incident, state); the button's click (app.progress.ui.PropertyGetterRef kind 4) reads
 * its state (0: "not there", else "still there"), presenter and vote (the incident voted on).
 */
public final class ButtonStateHolder {
    public final IncidentVotePresenter presenter;
    public final Incident vote;
    public final int state;

    public ButtonStateHolder(IncidentVotePresenter presenter, Incident vote, int state) {
        this.presenter = presenter;
        this.vote = vote;
        this.state = state;
    }
}
