/*
 * Lifecycle callbacks that receive an ActivityBinding on attach and on reattach after
 * configuration changes, and signal each detachment.
 */
package app.activity;

public interface ActivityAware {
    void onAttachedToActivity(ActivityBinding activityBinding);

    void onDetachedFromActivity();

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityBinding activityBinding);
}
