package mapmath;

/**
 * The options of a simulated drive along the route that setDestinationsWithSimulation asks for:
 * its speed multiplier (b, 1 by default; the facade checks it is positive). The tree makes it with
 * a kind number and an unused flag, as its merged helpers are made.
 */
public final class SimulationOptions {
    public final int kind;
    /** The speed multiplier. */
    public float b = 1.0f;

    public SimulationOptions(int kind, boolean unused) {
        this.kind = kind;
    }
}
