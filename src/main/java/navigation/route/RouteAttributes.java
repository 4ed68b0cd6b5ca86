package navigation.route;

import app.proto13.Label2;
import app.proto13.Session;

import collect.ActivityDefaults;
import collect.DefaultState;
import collect.ProviderFactory;

import java.util.LinkedHashMap;

/**
 * A route's step attributes as its callouts read them (app.callout.RouteCalloutFactory.stepsFor): each a RouteQuery
 * (its type in count, bit 1 of flags: shown). From the route's Session message (gmm.TactileRoute.attributes): its
 * first list is the steps, its second the defaults, and its third the keyed replacements (Label2: the title its key,
 * its tags the replacement steps).
 */
public final class RouteAttributes {
    public final DefaultState stepList;
    public final DefaultState defaultSteps;
    public final ProviderFactory stepMap;

    public RouteAttributes(Session session) {
        stepList = ActivityDefaults.copyOf(session.first);
        defaultSteps = ActivityDefaults.copyOf(session.second);
        LinkedHashMap map = new LinkedHashMap();
        for (Object item : session.third) {
            Label2 entry = (Label2) item;
            map.put(entry.title, ActivityDefaults.copyOf(entry.tags));
        }
        stepMap = ProviderFactory.copyOf(map);
    }
}
