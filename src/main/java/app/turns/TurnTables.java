package app.turns;

import app.maneuver.TurnType;
import collect.CollectionUtils2;

/** Tables of turn kinds read by the guidance cues. */
public final class TurnTables {
    /**
     * Read (into an unused local) by AlertController's vibration resolvers before they test a cue's
     * turn for TURN or UTURN; its entries are not given by the tree: it holds those two kinds.
     */
    public static final CollectionUtils2<TurnType> SIDE_MAP = CollectionUtils2.of(TurnType.TURN, TurnType.UTURN);

    private TurnTables() {
    }
}
