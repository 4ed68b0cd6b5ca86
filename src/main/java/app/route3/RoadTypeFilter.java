/*
 * Matches RoadType values against the overlay's drive, travel and traffic settings, with mode
 * choosing one of three predicates fixed at construction. Modes 1 and 2 split unpaved roads by the
 * traffic flag.
 */
package app.route3;

import app.core3.Filter;
import app.imaging.RateValue;
import roads.RoadType;

public final class RoadTypeFilter implements Filter {

    public final int mode;
    public final RouteOverlayRenderer options;

    public RoadTypeFilter(RouteOverlayRenderer opts, int mode) { this.mode = mode; options = opts; }

    @Override
    public final boolean matches(Object type) {
        switch (mode) {
            // True for unpaved roads, for narrow roads unless travelling by two-wheeler, and for
            // flyovers or icy roads in drive mode; every other type gives false.
            case 0: {
                RoadType roadType = (RoadType) type;
                if (roadType != RoadType.UNPAVED_ROAD) {
                    boolean driveMode = options.isDriveMode;
                    if ((roadType != RoadType.NARROW_ROAD || options.travelMode == RateValue.TWO_WHEELER)
                            && (roadType != RoadType.FLYOVER || !driveMode)
                            && (roadType != RoadType.ICY_ROAD || !driveMode)) {
                        return false;
                    }
                }

                return true;
            }
            // Flyovers and icy roads always match. Unpaved roads need traffic shown, and narrow
            // roads need both drive mode and traffic.
            case 1: {
                boolean traffic = options.showTraffic;
                RoadType roadType = (RoadType) type;
                return roadType == RoadType.UNPAVED_ROAD && traffic
                        || roadType == RoadType.NARROW_ROAD && options.isDriveMode && traffic
                        || roadType == RoadType.FLYOVER
                        || roadType == RoadType.ICY_ROAD;
            }
            // Any mode other than 0 or 1 matches only unpaved roads while traffic is hidden.
            default:
                boolean condition = (RoadType) type == RoadType.UNPAVED_ROAD && options.showTraffic != true;

                return condition;
        }
    }
}
