package com.google.android.apps.gmm.location.navigation;

/** Checks on the location source the pipeline's sensors follow. */
public final class SourceChecks {
    private SourceChecks() {
    }

    /** Whether a source is attached. */
    public static boolean isValid(Object source) {
        return source != null;
    }
}
