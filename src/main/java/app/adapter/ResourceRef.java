package app.adapter;

/**
 * A step of the binding environment's handler chain (app.nav.services.NavEnvironment.getChain adds
 * one between the list/card binder and the general view-attribute binder). Which attributes it
 * applies is not given by the tree (its one creator only constructs it), so, like NoOpFilter, it
 * applies none and the chain goes on to the next step.
 */
public final class ResourceRef extends NoOpFilter {
}
