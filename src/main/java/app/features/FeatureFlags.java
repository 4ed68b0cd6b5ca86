package app.features;

/**
 * The feature flags app.navigation.events.IncidentPromptController is built with and keeps (its featureFlags
 * field); its creator is not in the tree and no file calls a member of it, so it has none.
 */
public final class FeatureFlags {
}
