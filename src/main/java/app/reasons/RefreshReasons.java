package app.reasons;

/**
 * Names of the client parameters update reasons, kept as int values (ordinal + 1, see
 * solver.core.BitMask). The tree tells what six of them are used for (by RouteRefresher,
 * ConfigListener, ParamsRefreshTask and the locale listener); the others are named by number.
 */
public final class RefreshReasons {
    private RefreshReasons() {
    }

    public static String describe(int reason) {
        switch (reason) {
            case 3:
                return "SCHEDULED_REFRESH";
            case 4:
                return "RETRY";
            case 6:
                return "REQUEST_METADATA_CHANGED";
            case 7:
                return "LOCALE_CHANGED";
            case 8:
                return "NEWER_SERVER_DATA";
            case 9:
                return "MANUAL_REFRESH";
            default:
                return "UPDATE_REASON_" + reason;
        }
    }
}
