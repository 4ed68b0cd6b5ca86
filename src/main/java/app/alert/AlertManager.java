package app.alert;

/**
 * Plays the alerts of the guidance, one adapter at a time. The tree gives no body for it; its
 * members are those its callers use (FieldSupplier).
 */
public final class AlertManager {
    /** The adapter of the alert being played, or null. */
    public volatile FloorAdapter currentAdapter;
}
