package app.alert;

/** Makes the players of alert sounds. */
public interface PlayerFactory {
}
