package features;

/**
 * The feature source a transition gate resolves before deciding.
 */
public interface FeatureProvider {
}
