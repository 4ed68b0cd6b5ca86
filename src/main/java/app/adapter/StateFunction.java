package app.adapter;

import app.cache.CacheLabel;
import app.incident.ui.ReportIncidentPromptConfirmationLayout;
import app.incidents.IncidentModel;
import app.pelvator.incident.IncidentReporter;

public final class StateFunction implements ValueFunction {

    @Override
    public final Object invoke(ModelNode rootModel) {
        // The model must also be an IncidentReporter, or the cast below throws.
        IncidentModel incidentModel = (IncidentModel) rootModel;
        CacheLabel cacheLabel = ReportIncidentPromptConfirmationLayout.CACHE_LABEL;
        // 4 is View.INVISIBLE, 0 is View.VISIBLE.
        return ((IncidentReporter) incidentModel).state == 1 ? 4 : 0;

    }
}
