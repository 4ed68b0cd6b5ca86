package roads;

/** Road kinds the route overlay hides or shows (RoadTypeFilter); constants in the order seen, numbers not given by the tree. */
public enum RoadType {
    UNPAVED_ROAD,
    NARROW_ROAD,
    FLYOVER,
    ICY_ROAD
}
