package app.adapter;

/**
 * The binding environment's registry (app.nav.services.NavEnvironment.ensureRegistry makes one on
 * first use; NavServices hands one out as its request queue). The tree reads no member of it.
 */
public final class Lane2 {
}
