package app.adapter;

/**
 * The view-attribute binder's instance helpers (ViewBindings' instance members) for one
 * environment: NavEnvironment builds one for its ViewAttributeBinder with itself as chain.
 */
public final class BindingHelper extends ViewBindings {
    /** The environment the binder binds in. */
    public final BindingEnvironment chain;

    public BindingHelper(BindingEnvironment chain) {
        this.chain = chain;
    }
}
