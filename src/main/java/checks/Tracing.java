package checks;

/**
 * The labeler engine's call check (rh.he_2 runs it first in each engine call). Which thread or state
 * it checks is not given, so it checks nothing.
 */
public final class Tracing {
    public static final Tracing INSTANCE = new Tracing();
    public static final Tracing instance = INSTANCE;

    private Tracing() {
    }

    public void check() {
    }
}
