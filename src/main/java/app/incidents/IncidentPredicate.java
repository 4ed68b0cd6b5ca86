package app.incidents;

import app.core3.Filter;
import app.proto3.Banner;
import app.proto3.IncidentType;

import java.util.HashSet;

// Selects one of several filters by type; the operand carries that filter's argument.
public final class IncidentPredicate implements Filter {
    public final int type;
    public final Object operand;

    public IncidentPredicate(int kind, Object operand) {
        this.type = kind;
        this.operand = operand;
    }

    /**
     * The input's class depends on type. It is Banner for 0 and 1, RouteEvent for 2, LabelInput
     * for 3 to 5, MapConfigMessage for 6 and RouteRequest2 otherwise. A mismatch throws
     * ClassCastException.
     */
    @Override
    public final boolean matches(Object input) {
        boolean matches = false;

        switch (type) {
            // Type 0 passes every banner when police reports are allowed. Otherwise it rejects
            // police presence and mobile speed cameras, and unknown numbers pass as
            // UNKNOWN_USER_INCIDENT_TYPE.
            case 0: {
                IncidentType fallback = IncidentType.UNKNOWN_USER_INCIDENT_TYPE;
                Banner banner = (Banner) input;

                // The police-report gate, which IncidentHelper.getPromptResId puts on the same two types
                // (police presence, mobile speed camera).
                if (!((IncidentHelper) this.operand).navigationBridge.isDisconnected()) {
                    IncidentType incidentType = IncidentType.forNumber(banner.height);
                    if (incidentType == null) incidentType = fallback;
                    if (incidentType != IncidentType.INCIDENT_POLICE_PRESENCE) {
                        incidentType = IncidentType.forNumber(banner.height);
                        if (incidentType == null) {
                            incidentType = fallback;
                        }
                        if (incidentType != IncidentType.INCIDENT_MOBILE_SPEED_CAMERA) {
                            matches = true;
                        }
                    }
                    return matches;
                }

                return true;
            }

            // Type 1 passes only the first banner of each incident type. It mutates the operand
            // set, so results depend on call order, and all unknown numbers share one fallback.
            case 1: {
                IncidentType fallback = IncidentType.UNKNOWN_USER_INCIDENT_TYPE;
                Banner banner = (Banner) input;

                IncidentType incidentType = IncidentType.forNumber(banner.height);
                if (incidentType == null) incidentType = fallback;

                HashSet hs = (HashSet) operand;

                if (hs.contains(incidentType)) {
                    matches = false;
                } else {
                    incidentType = IncidentType.forNumber(banner.height);

                    if (incidentType == null) incidentType = fallback;
                    hs.add(incidentType);
                    matches = true;
                }

                return matches;
            }

            // Types 2 to 6 and the default (RouteRequest2 against a OneOfMessage), with the fixed-type
            // constructors (types 3 to 5), moved, same lines, to IncidentPredicateKinds (out of the build):
            // the registry, label, render-context and route-request classes they read are
            // not in the build. Each comes back when its classes exist.
            default:
                throw new AssertionError(type);
        }
    }

}
