package roads;

/**
 * Road kinds the route overlay hides or shows (RoadTypeFilter) and marks on the route
 * (RouteOverlayRenderer: restrictions, data quality, toll gates) and app.incidents.ExtraData's road-type
 * selectors test (7 to 11; selector 10, the truck restrictions, names TRUCKS_PROHIBITED_RESTRICTION);
 * constants in the order seen, numbers not given by the tree.
 */
public enum RoadType {
    UNPAVED_ROAD,
    NARROW_ROAD,
    FLYOVER,
    ICY_ROAD,
    HEIGHT_RESTRICTION,
    WIDTH_RESTRICTION,
    WEIGHT_RESTRICTION,
    LENGTH_RESTRICTION,
    LOW_DATA_QUALITY_ZONE,
    HAZMAT_RESTRICTION,
    ETC_ONLY_TOLL_GATE,
    TRUCKS_PROHIBITED_RESTRICTION
}
