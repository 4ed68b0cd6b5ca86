package app.navevents;

/**
 * The navigation-events bus event the alert manager subscribes to first (handler index 0). No
 * file of the tree posts one or reads a member of it.
 */
public final class ProviderFactory {
}
