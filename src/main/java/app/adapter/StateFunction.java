package app.adapter;

import app.pelvator.incident.IncidentReporter;

/**
 * The report confirmation's confirmed panel visibility (ReportIncidentPromptConfirmationLayout): shown once the
 * reporter's report is sent (state 2), else gone.
 */
public final class StateFunction implements ValueFunction {
    @Override
    public Object invoke(ModelNode model) {
        return ((IncidentReporter) model).state == 2 ? 0 : 8;
    }
}
