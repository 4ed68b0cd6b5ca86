package portapi;

/**
 * What an announcement through a port is. The tree names only PULL_GUIDANCE (the header view model's
 * announcement of the inspected current step's guidance).
 */
public enum Kind {
    PULL_GUIDANCE
}
