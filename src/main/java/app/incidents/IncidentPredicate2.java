package app.incidents;

import app.alerts.IncidentAlert;
import app.core3.Filter;

/**
 * Alert and incident filters by kind. ACTIVE_INCIDENT_CHECK accepts the incident alerts whose
 * incident is still active (the ones the alert manager prunes on reset).
 */
public final class IncidentPredicate2 implements Filter {
    public static final IncidentPredicate2 ACTIVE_INCIDENT_CHECK = new IncidentPredicate2(0);

    public final int kind;

    public IncidentPredicate2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean matches(Object value) {
        switch (kind) {
            case 0:
                return value instanceof IncidentAlert && ((IncidentAlert) value).incident.active;
            default:
                throw new IllegalStateException("IncidentPredicate2 kind " + kind);
        }
    }
}
