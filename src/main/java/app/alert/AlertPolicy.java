/*
 * Three named policy constants, which PlayDecision pairs with a playable flag.
 */
package app.alert;

public enum AlertPolicy {

    READY_TO_PLAY_ALERT,

    NEVER_PLAY_ALERT,

    WAIT_TO_PLAY_ALERT;

}
