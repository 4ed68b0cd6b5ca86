package app.adapter;

/**
 * The binding environment's store (app.nav.services.NavEnvironment.store). Nothing in the tree makes
 * one or reads a member of it.
 */
public final class Store {
}
