package app.navigation.events;

// Enumerates the various reasons for which a prompt would have expired.
public enum ExpiryReason {
    /**
     * Means not yet expired; ExpireStateTask only updates states still at this value.
     */
    UNSPECIFIED,
    EXPIRED_DUE_TO_GUIDANCE_WINDOW,
    EXPIRED_DUE_TO_MANEUVER_WINDOW,
    EXPIRED_DUE_TO_THROTTLING,
    EXPIRED_DUE_TO_UGC_THROTTLING,
    EXPIRED_DUE_TO_ALERT_NOT_SHOWN,
    EXPIRED_DUE_TO_OTHER_SCHEDULER_REASONS;
}
