package app.turns;

import app.maneuver.TurnType;
import collect.CollectionUtils2;

/** Tables of turn kinds read by the guidance cues. */
public final class TurnTables {
    /**
     * The turn kinds whose side picks the cue's pattern: AlertController reads this set right
     * before it tests a cue's turn for TURN or UTURN.
     */
    public static final CollectionUtils2<TurnType> SIDE_MAP = CollectionUtils2.of(TurnType.TURN, TurnType.UTURN);

    private TurnTables() {
    }
}
