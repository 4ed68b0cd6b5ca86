/*
 * Pairs a label with a route and the model it came from; collectResults gives it a waypoint's
 * label, or an empty label for a whole-list model.
 */
package app.render;

import com.google.android.libraries.geo.mapcore.internal.model.ag_2;
import com.google.android.libraries.geo.mapcore.internal.model.am_2;

public final class LabeledResult {
    public final String label;
    public final ag_2 route;
    public final am_2 routeResult;

    public LabeledResult(String label, ag_2 route, am_2 routeResult) {
        this.label = label;
        this.route = route;
        this.routeResult = routeResult;
    }
}
