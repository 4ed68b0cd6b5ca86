package app.progress.ui;

import app.labels.CacheLabel;

/** Trace labels of the progress views. */
public final class ProgressLabels {
    public static final CacheLabel spinnerLabel = new CacheLabel("LoadingSpinner");

    private ProgressLabels() {}
}
