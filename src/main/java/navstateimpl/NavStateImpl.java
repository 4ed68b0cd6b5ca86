package navstateimpl;

import app.camera4.SummaryBindings;
import navstate.NavState;

/**
 * The navigation screen's state model: the values app.camera4.NavStateReader reads for the
 * navigation layouts. Whoever owns the screen sets them (nothing in the tree does yet) and tells
 * the bindings through observation.ChangeNotifier.
 */
public class NavStateImpl implements NavState {
    /** Whether the navigation screen is attached (NavStateReader.flagAttached). */
    public boolean attached;
    /** The trip summary's values. */
    public SummaryBindings summary;
    /** The reroute state, a reroute.RerouteStatus. */
    public Object rerouteStatus;
    /** The value tripState() gives. */
    public Boolean trip;
    /** The value isPending() gives. */
    public Boolean pending;

    public Boolean tripState() {
        return trip;
    }

    public Boolean isPending() {
        return pending;
    }
}
