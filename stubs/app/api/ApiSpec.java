package app.api;

/**
 * Stand-in for the Play-services API options that a client connection is keyed by
 * (app.tasks2.FeatureKey: feature, options, tag). Play services is not served here; no member of it
 * is called anywhere in the tree, FeatureKey only compares it with equals.
 */
public interface ApiSpec {
}
