package app.camera4;

import props.PropertyTable;

/**
 * The trip summary of navstateimpl.NavStateImpl (its field summary): whether the route is ready,
 * the remaining distance and the next turn's name, as NavStateReader reads them.
 */
public final class SummaryBindings {
    /** The summary's bound properties, which NavStateReader reads before a summary value. */
    public static final PropertyTable properties = new PropertyTable();

    public Object ready;
    public Object remainingDistance;
    public Object nextTurnName;
}
