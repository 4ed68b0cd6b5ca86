package com.google.android.apps.gmm.location.navigation;

import java.time.Duration;

import location.GmmLocationBuilder;

/**
 * Rejects a provider's fix that is not newer than the last one it let through (a repeated or
 * out-of-order fix). The pipeline asks it for "gps" and "Car-GPS" fixes; the tree gives only the
 * call, so this plain rule is ours.
 */
public final class FixFilter {
    private Duration lastAccepted;

    public boolean shouldReject(GmmLocationBuilder fix) {
        Duration stamp = fix.elapsedRealtime;
        if (stamp == null) {
            return false;
        }
        if (lastAccepted != null && stamp.compareTo(lastAccepted) <= 0) {
            return true;
        }
        lastAccepted = stamp;
        return false;
    }
}
