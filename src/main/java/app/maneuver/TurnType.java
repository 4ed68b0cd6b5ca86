package app.maneuver;

/**
 * The kind of turn a guidance cue announces (app.alert.AlertController's vibration resolvers give a
 * turn or U-turn with a side its own pattern). The tree names only these two; its other kinds are
 * not given.
 */
public enum TurnType {
    TURN,
    UTURN
}
