package app.model;

import app.adapter.ModelNode;

/** The view model of a progress display: how far it is, out of its maximum. */
public interface ModelState extends ModelNode {
    /** The progress reached, out of {@link #getMaxProgress}. */
    Integer getProgress();

    /** The progress that counts as complete. */
    Integer getMaxProgress();
}
