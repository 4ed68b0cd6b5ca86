package app.adapter;

import app.core4.ServiceHolder;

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

    /*
     * The environment's config holders, as ViewAttributeBinder's reset reads them when it detaches
     * a removed list child (NavEnvironment keeps them in its fields config and appConfigHolder; the
     * latter is filled from the former on first use). An environment that keeps none gives null.
     */

    /** The config holder the environment was made with (NavEnvironment.config). */
    default ServiceHolder getConfig() {
        return null;
    }

    /** The config holder its views are detached from (NavEnvironment.appConfigHolder). */
    default ServiceHolder getAppConfigHolder() {
        return null;
    }

    default void setAppConfigHolder(ServiceHolder holder) {
        throw new UnsupportedOperationException("This environment keeps no config holder");
    }
}
