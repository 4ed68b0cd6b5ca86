package app.adapter;

/**
 * The environment a view holder binds in, as the holder sees it: the handler chain that decides
 * and applies each attribute of the holder's verbs. app.nav.services.NavEnvironment is the one the
 * app builds.
 */
public interface BindingEnvironment {
    VerbContext getChain();

    /**
     * The environment's per-model registry of weakly held view binders (ViewBindings walks it to
     * invalidate the views bound to a model), created on first use.
     */
    ConfigFactory getBinderRegistry();
}
