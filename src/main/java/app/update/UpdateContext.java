package app.update;

/**
 * Why a client parameters update was asked for, carried by each fetch task and its attempts and
 * logged with every update attempt. The tree names only UNKNOWN (ParamsRefreshTask's manual
 * refresh); ParamsUpdater gives ordinals 1 to 3 their own logged values, but no caller names them,
 * so they are not written here.
 */
public enum UpdateContext {
    UNKNOWN;
}
