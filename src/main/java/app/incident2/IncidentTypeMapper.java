package app.incident2;

import conversion.TwoWayConverter;
import app.disruptions.DisruptionType;
import app.incidentdata.IncidentKind;
import app.messages.IncidentType;

public final class IncidentTypeMapper extends TwoWayConverter {
    /**
     * Chooses the mapping pair: 0 selects the first branch of forward and backward, and every
     * other value, including 1, selects the default branch.
     */
    public final int kind;

    /**
     * One shared instance per kind; the constructor also accepts other values, which behave like
     * kind 1.
     */
    public static final IncidentTypeMapper toProtoMapper = new IncidentTypeMapper(0);
    public static final IncidentTypeMapper toDomainMapper = new IncidentTypeMapper(1);

    public IncidentTypeMapper(int value) {
        super(0);
        this.kind = value;
    }

    /**
     * The input's type depends on kind, as the casts below require; an argument of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public final Object forward(Object obj) {
        switch (this.kind) {
            case 0: {
                // Ordinal 0 and anything above 16 fall back to UNKNOWN_INCIDENT_TYPE.
                // The reported IncidentCategory maps to IncidentType by position.
                int ordinal = ((Enum) obj).ordinal();
                // Only ordinal() is read, so obj may be a constant of any enum; for example
                // ordinal 4 gives INCIDENT_FIXED_CAMERA and ordinal 5 gives
                // INCIDENT_MOBILE_CAMERA.
                IncidentKind incidentKind = IncidentKind.UNKNOWN_INCIDENT_TYPE;
                switch (ordinal) {
                    case 1:
                        incidentKind = IncidentKind.INCIDENT_ROAD_CLOSED;
                        break;
                    case 2:
                        incidentKind = IncidentKind.INCIDENT_CRASH;
                        break;
                    case 3:
                        incidentKind = IncidentKind.INCIDENT_CONSTRUCTION;
                        break;
                    case 4:
                        incidentKind = IncidentKind.INCIDENT_FIXED_CAMERA;
                        break;
                    case 5:
                        incidentKind = IncidentKind.INCIDENT_MOBILE_CAMERA;
                        break;
                    case 6:
                        incidentKind = IncidentKind.INCIDENT_SUSPECTED_JAM;
                        break;
                    case 7:
                        incidentKind = IncidentKind.INCIDENT_SPEED_LIMIT;
                        break;
                    case 8:
                        incidentKind = IncidentKind.INCIDENT_SUSPECTED_CLOSURE;
                        break;
                    case 9:
                        incidentKind = IncidentKind.INCIDENT_LANE_CLOSURE;
                        break;
                    case 10:
                        incidentKind = IncidentKind.INCIDENT_STALLED_VEHICLE;
                        break;
                    case 11:
                        incidentKind = IncidentKind.INCIDENT_OBJECT_ON_ROAD;
                        break;
                    case 12:
                        incidentKind = IncidentKind.INCIDENT_POLICE_PRESENCE;
                        break;
                    case 13:
                        incidentKind = IncidentKind.INCIDENT_MOBILE_SPEED_CAMERA;
                        break;
                    case 14:
                        incidentKind = IncidentKind.INCIDENT_SNOW;
                        break;
                    case 15:
                        incidentKind = IncidentKind.INCIDENT_FOG;
                        break;
                    case 16:
                        incidentKind = IncidentKind.INCIDENT_FLOOD;
                        break;
                    default:
                        break;
                }
                return incidentKind;
            }
            default: {
                DisruptionType disruptionType = (DisruptionType) obj;
                int ordinal = disruptionType.ordinal();
                IncidentType incidentType = IncidentType.UNKNOWN_INCIDENT_TYPE;
                // Ordinals 1 to 11 map in order onto road closed through mobile speed camera, 12
                // has no case, and 13 to 15 map to snow, fog and flood. This branch has no mobile
                // camera or speed limit case, so ordinal 5 gives INCIDENT_SUSPECTED_JAM rather
                // than a camera type.
                switch (ordinal) {
                    case 0:
                        break;
                    case 1:
                        incidentType = IncidentType.INCIDENT_ROAD_CLOSED;
                        break;
                    case 2:
                        incidentType = IncidentType.INCIDENT_CRASH;
                        break;
                    case 3:
                        incidentType = IncidentType.INCIDENT_CONSTRUCTION;
                        break;
                    case 4:
                        incidentType = IncidentType.INCIDENT_FIXED_CAMERA;
                        break;
                    case 5:
                        incidentType = IncidentType.INCIDENT_SUSPECTED_JAM;
                        break;
                    case 6:
                        incidentType = IncidentType.INCIDENT_SUSPECTED_CLOSURE;
                        break;
                    case 7:
                        incidentType = IncidentType.INCIDENT_LANE_CLOSURE;
                        break;
                    case 8:
                        incidentType = IncidentType.INCIDENT_STALLED_VEHICLE;
                        break;
                    case 9:
                        incidentType = IncidentType.INCIDENT_OBJECT_ON_ROAD;
                        break;
                    case 10:
                        incidentType = IncidentType.INCIDENT_POLICE_PRESENCE;
                        break;
                    case 11:
                        incidentType = IncidentType.INCIDENT_MOBILE_SPEED_CAMERA;
                        break;
                    case 13:
                        incidentType = IncidentType.INCIDENT_SNOW;
                        break;
                    case 14:
                        incidentType = IncidentType.INCIDENT_FOG;
                        break;
                    case 15:
                        incidentType = IncidentType.INCIDENT_FLOOD;
                        break;
                    // Reached for ordinal 12 and for ordinals above 15; the result stays
                    // UNKNOWN_INCIDENT_TYPE.
                    default: {
                        disruptionType.name();
                        break;
                    }
                }
                return incidentType;
            }
        }
    }

    /**
     * Kind 0 reads an IncidentKind and yields an IncidentType; every other kind reads an
     * IncidentType and yields a DisruptionType.
     */
    @Override
    public final Object backward(Object obj) {
        switch (this.kind) {
            case 0: {
                // Ordinals 0 to 13 map in order onto the IncidentType constants from unknown
                // through mobile speed camera, and this branch does include mobile camera and
                // speed limit; for example ordinal 7 gives INCIDENT_SPEED_LIMIT.
                int ordinal = ((IncidentKind) obj).ordinal();
                IncidentType incidentType = IncidentType.UNKNOWN_INCIDENT_TYPE;
                switch (ordinal) {
                    case 0:
                        break;
                    case 1:
                        incidentType = IncidentType.INCIDENT_ROAD_CLOSED;
                        break;
                    case 2:
                        incidentType = IncidentType.INCIDENT_CRASH;
                        break;
                    case 3:
                        incidentType = IncidentType.INCIDENT_CONSTRUCTION;
                        break;
                    case 4:
                        incidentType = IncidentType.INCIDENT_FIXED_CAMERA;
                        break;
                    case 5:
                        incidentType = IncidentType.INCIDENT_MOBILE_CAMERA;
                        break;
                    case 6:
                        incidentType = IncidentType.INCIDENT_SUSPECTED_JAM;
                        break;
                    case 7:
                        incidentType = IncidentType.INCIDENT_SPEED_LIMIT;
                        break;
                    case 8:
                        incidentType = IncidentType.INCIDENT_SUSPECTED_CLOSURE;
                        break;
                    case 9:
                        incidentType = IncidentType.INCIDENT_LANE_CLOSURE;
                        break;
                    case 10:
                        incidentType = IncidentType.INCIDENT_STALLED_VEHICLE;
                        break;
                    case 11:
                        incidentType = IncidentType.INCIDENT_OBJECT_ON_ROAD;
                        break;
                    case 12:
                        incidentType = IncidentType.INCIDENT_POLICE_PRESENCE;
                        break;
                    case 13:
                        incidentType = IncidentType.INCIDENT_MOBILE_SPEED_CAMERA;
                        break;
                    default:
                        // Ordinals above 13 land here and return at once: 19, 20 and 21 give snow,
                        // fog and flood, while 14 to 18 and anything above 21 give
                        // UNKNOWN_INCIDENT_TYPE.
                        switch (ordinal) {
                            case 19:
                                incidentType = IncidentType.INCIDENT_SNOW;
                                return incidentType;
                            case 20:
                                incidentType = IncidentType.INCIDENT_FOG;
                                return incidentType;
                            case 21:
                                incidentType = IncidentType.INCIDENT_FLOOD;
                                return incidentType;
                            default:
                                return incidentType;
                        }
                }
                return incidentType;
            }
            default: {
                // Kind 1 path: reads an IncidentType and yields a DisruptionType.
                IncidentType incidentType = (IncidentType) obj;
                int ordinal = incidentType.ordinal();
                DisruptionType disruptionType = DisruptionType.UNKNOWN_DISRUPTION_TYPE;
                // Ordinals 5 and 7 have no case, so, like 0 and anything above 16, they give
                // UNKNOWN_DISRUPTION_TYPE; for example ordinal 6 gives SUSPECTED_JAM and ordinal 8
                // gives SUSPECTED_CLOSURE.
                switch (ordinal) {
                    case 0:
                        break;
                    case 1:
                        disruptionType = DisruptionType.ROAD_CLOSED;
                        break;
                    case 2:
                        disruptionType = DisruptionType.CRASH;
                        break;
                    case 3:
                        disruptionType = DisruptionType.CONSTRUCTION;
                        break;
                    case 4:
                        disruptionType = DisruptionType.FIXED_CAMERA;
                        break;
                    case 6:
                        disruptionType = DisruptionType.SUSPECTED_JAM;
                        break;
                    case 8:
                        disruptionType = DisruptionType.SUSPECTED_CLOSURE;
                        break;
                    case 9:
                        disruptionType = DisruptionType.LANE_CLOSURE;
                        break;
                    case 10:
                        disruptionType = DisruptionType.STALLED_VEHICLE;
                        break;
                    case 11:
                        disruptionType = DisruptionType.OBJECT_ON_ROAD;
                        break;
                    case 12:
                        disruptionType = DisruptionType.POLICE_PRESENCE;
                        break;
                    case 13:
                        disruptionType = DisruptionType.MOBILE_SPEED_CAMERA;
                        break;
                    case 14:
                        disruptionType = DisruptionType.SNOW;
                        break;
                    case 15:
                        disruptionType = DisruptionType.FOG;
                        break;
                    case 16:
                        disruptionType = DisruptionType.FLOOD;
                        break;
                    default: {
                        incidentType.name();
                        break;
                    }
                }
                // Each path returns a constant for every ordinal, so callers get the UNKNOWN
                // constant rather than null when nothing matched.
                return disruptionType;
            }
        }
    }
}
