package v4;

/**
 * The location pipeline's activity-recognition subscriber (TaskDispatcher kind 22): it takes no
 * event the pipeline posts, so delivering one to it throws ClassCastException.
 */
public final class ActivityTracker {
}
