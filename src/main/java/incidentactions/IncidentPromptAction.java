package incidentactions;

import app.pelvator.holder.IncidentHolder;

/** The view model behind an incident prompt, whose buttons report or retry the incident. */
public interface IncidentPromptAction extends IncidentHolder {
}
