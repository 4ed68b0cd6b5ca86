package tracking;

/**
 * The tracker bound where no tracking is wanted (SettingsProviderFactory kind 24): it records
 * nothing, and its users only build it and pass it on.
 */
public final class NoOpTracker {
}
