package app.adapter;

/**
 * The predicate of bindings made by ViewPropertyFactory: the holder's environment handler chain
 * decides and applies each attribute.
 */
public final class DefaultVerbContext implements VerbContext {
    public static final DefaultVerbContext INSTANCE = new DefaultVerbContext();

    private DefaultVerbContext() {}

    @Override
    public boolean matches(Attribute key, ViewTag holder) {
        return holder.environment.getChain().matches(key, holder);
    }

    @Override
    public boolean matchesValue(Attribute key, Object value, ViewTag holder) {
        return holder.environment.getChain().matchesValue(key, value, holder);
    }
}
