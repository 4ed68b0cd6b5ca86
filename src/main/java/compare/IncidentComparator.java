package compare;

import java.util.Comparator;

import trafficdata.Incident;
import trafficdata.IncidentLocation;
import trafficdata.RouteRange;
import trafficdata.TrafficIncident;

/**
 * Orders a route's incidents by where their range starts along the route, nearest first, so the
 * aggregated navigation state can stop at the first incident too far ahead. Incidents without a
 * route range sort last.
 */
public final class IncidentComparator implements Comparator<Object> {
    public static final IncidentComparator INSTANCE = new IncidentComparator();

    private IncidentComparator() {
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(rangeStart((Incident) a), rangeStart((Incident) b));
    }

    private static int rangeStart(Incident incident) {
        TrafficIncident traffic = incident.payloadCase == 22
                                      ? (TrafficIncident) incident.payload
                                      : TrafficIncident.DEFAULT_INSTANCE;
        IncidentLocation location = traffic.location == null ? IncidentLocation.DEFAULT_INSTANCE : traffic.location;
        RouteRange range = location.kind == 4 ? (RouteRange) location.value : RouteRange.DEFAULT_INSTANCE;
        return (range.bitField0 & 1) != 0 ? range.start : Integer.MAX_VALUE;
    }
}
