package app.map3;

import app.core3.Endpoint;

import collect.Defaults;

/**
 * The map lifecycle delegate (MapUtils) that MapsComponentFactory.createMapUtils builds over the
 * client's application context (a memoized ContextSupplier) and the factory that made it.
 *
 * <p>Only its construction is given by the tree. What it does on attachListener/start/stop/release is
 * not: its only creator, MapsComponentFactory.createMapUtils, is called by the map's clients from
 * outside the app (the SDK's component factory), never from the app's start, so these members throw.
 *
 * <p>DEFAULTS: MapsComponentFactory reads it before building one, and collect.Defaults has one
 * instance, the empty set.
 */
public final class DefaultMapUtils extends MapUtils {
    public static final Defaults DEFAULTS = Defaults.EMPTY;

    /** The client application's context, computed once. */
    public final Endpoint context;
    public final MapsComponentFactory versionManager;

    public DefaultMapUtils(Endpoint context, MapsComponentFactory versionManager) {
        this.context = context;
        this.versionManager = versionManager;
    }

    @Override
    public void attachListener(LifecycleListener listener) {
        throw notGiven("attachListener");
    }

    @Override
    public void start() {
        throw notGiven("start");
    }

    @Override
    public void stop() {
        throw notGiven("stop");
    }

    @Override
    public void release() {
        throw notGiven("release");
    }

    private static AssertionError notGiven(String member) {
        return new AssertionError("not given by the tree: DefaultMapUtils." + member);
    }
}
