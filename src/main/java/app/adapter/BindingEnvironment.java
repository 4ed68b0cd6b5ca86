package app.adapter;

/**
 * The environment a view holder binds in, as the holder sees it: the handler chain that decides
 * and applies each attribute of the holder's verbs. app.nav.services.NavEnvironment is the one the
 * app builds.
 */
public interface BindingEnvironment {
    VerbContext getChain();
}
