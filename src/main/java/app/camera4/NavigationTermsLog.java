package app.camera4;

import logging.LogTag;

/**
 * The logger of the navigation terms flow: ResultCallback's kinds 0 and 1 (its one reader) read TAG
 * when a terms future completes or fails.
 */
public final class NavigationTermsLog {
    public static final LogTag TAG = LogTag.of(NavigationTermsLog.class.getName());

    private NavigationTermsLog() {
    }
}
