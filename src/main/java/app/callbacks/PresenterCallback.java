package app.callbacks;

import app.pelvator.incident.IncidentCardPresenter;
import app.proto3.Banner;
import app.proto3.IncidentType;
import incidentcategories.IncidentCategory;

/**
 * Kind 21: the report card's host of its report-kind menu (ServiceHolder kind 2's PromptHost). A chosen
 * kind (the incident type of its banner) becomes the card's report (IncidentCardPresenter.submitReport),
 * whose confirmation then counts down to sending it (IncidentReporter.scheduleRetry, as the confirmation's
 * binding arms it).
 */
public final class PresenterCallback {
    public final int kind;
    public final Object target;

    public PresenterCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onKindChosen(Banner banner) {
        IncidentCardPresenter presenter = (IncidentCardPresenter) target;
        IncidentType type = IncidentType.fromCode(banner.height);
        IncidentCategory category = IncidentCategory.UNKNOWN_INCIDENT_TYPE;
        for (IncidentCategory each : IncidentCategory.values()) {
            if (type != null && each.name().equals(type.name())) {
                category = each;
            }
        }
        presenter.submitReport(category, null, banner.title_, banner.subtitle_, null);
        presenter.activeReporter.scheduleRetry();
    }
}
