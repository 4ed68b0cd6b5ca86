/*
 * Subclass of TrafficRestrictionMap that adds no members of its own.
 */
package app.maps3;

import restrictions.TrafficRestrictionMap;

public final class SharedBaseHandler extends TrafficRestrictionMap {

}
