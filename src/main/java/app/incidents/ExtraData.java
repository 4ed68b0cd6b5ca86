package app.incidents;

import app.messages4.RouteRequest2;
import app.proto3.Banner;
import app.proto3.IncidentType;

import app.core3.Filter;
import net.eldatra.error.FetchException;
import roads.RoadType;

/** Set of predicates; the selector picks which check {@link #matches} runs. */
public final class ExtraData implements Filter {
    public static final ExtraData NOT_SUSPECTED_CLOSURE = new ExtraData(0);
    public static final ExtraData STATE_FLAG_PRIMARY = new ExtraData(1);
    public static final ExtraData STATE_FLAG_SECONDARY = new ExtraData(2);
    public static final ExtraData ANY_HEADER_PRIMARY = new ExtraData(3);
    public static final ExtraData ANY_HEADER_SECONDARY = new ExtraData(4);
    public static final ExtraData CLIENT_MODE_ONE = new ExtraData(5);
    public static final ExtraData POSITIVE_DURATION = new ExtraData(6);
    public static final ExtraData ANY_ROAD_TYPE_PRIMARY = new ExtraData(7);
    public static final ExtraData NO_ROAD_TYPE = new ExtraData(8);
    public static final ExtraData ANY_ROAD_TYPE_SECONDARY = new ExtraData(9);
    public static final ExtraData TRUCK_RESTRICTION = new ExtraData(10);
    public static final ExtraData ANY_ROAD_TYPE_TERTIARY = new ExtraData(11);
    public static final ExtraData HAS_ORIGIN_NOT_FLAGGED = new ExtraData(12);
    public static final ExtraData MISSING_ROUTE_EXTENSION = new ExtraData(13);
    public static final ExtraData INCIDENT_REPORT_CHECK = new ExtraData(14);
    public static final ExtraData NO_REQUEST = new ExtraData(15);

    public final int selector;

    public ExtraData(int selector) {
        this.selector = selector;
    }

    @Override
    public final boolean matches(Object obj) {
        // Each case casts obj to its own type, so a value of the wrong type throws
        // ClassCastException. Selectors outside 0–15 fall through to the Exception check.
        switch (selector) {
            case 0: {
                // forNumber gives null for numbers it does not know; these are treated as UNKNOWN
                // and so pass, because only suspected closures are rejected.
                // A banner's incident type number is height.
                IncidentType type = IncidentType.forNumber(((Banner) obj).height);
                return (type == null ? IncidentType.UNKNOWN_USER_INCIDENT_TYPE : type)
                        != IncidentType.INCIDENT_SUSPECTED_CLOSURE;
            }
            // Rejects every request.
            case 15: {
                RouteRequest2 request4 = (RouteRequest2) obj;
                return false;
            }
            case 7: {
                RoadType roadType = (RoadType) obj;
                return true;
            }
            case 8: {
                RoadType roadType = (RoadType) obj;
                return false;
            }
            case 9: {
                RoadType roadType = (RoadType) obj;
                return true;
            }
            // True only for the four truck-related restriction kinds.
            case 10: {
                RoadType roadType = (RoadType) obj;
                return roadType == RoadType.HAZMAT_RESTRICTION || roadType == RoadType.HEIGHT_RESTRICTION || roadType == RoadType.TRUCKS_PROHIBITED_RESTRICTION || roadType == RoadType.WEIGHT_RESTRICTION;
            }
            case 11: {
                RoadType roadType = (RoadType) obj;
                return true;
            }
            // Selectors 1 to 6 and 12 to 14 moved, same lines, to ExtraDataKinds (out of the build): StateItem,
            // the header, map-config, route-request and callout-timing classes they read are not in the build.
            // Their instances stay here; each selector's lines come back when its classes exist.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 12:
            case 13:
            case 14:
                throw new AssertionError(selector);
            default: {
                // Any non-null error counts, except fetch errors with the listed codes.
                Exception e = (Exception) obj;
                if (e == null) {
                    return false;
                }
                if (e instanceof FetchException) {
                    // Fetch errors with ordinals 0, 1, 2, 12 or 15 give false; every other
                    // ordinal, 9 included, gives true.
                    int code = ((FetchException) e).error.errorCode.ordinal();
                    if (code != 0 && code != 1 && code != 2) {
                        if (code == 9 || (code != 12 && code != 15)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
    }
}
