/*
 * A single-method check that accepts or rejects a Router together with a RateValue.
 */
package app.callout;

import app.imaging.RateValue;
import routing.Router;

public interface RouteFilter {
    boolean accepts(Router router, RateValue rateValue);
}
