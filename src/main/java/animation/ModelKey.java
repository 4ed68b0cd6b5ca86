package animation;

/**
 * The bus key of a SubscriptionManager's model dispatcher: identity only, so the registration
 * can be found and removed with the same object.
 */
public final class ModelKey {
}
