package app.core2;

/**
 * Up to four values handed over together and read back by position (primary to quaternary); kind
 * tells which use built it, 0 when none is given. Subclasses add the behaviour of their use.
 */
public class TypedWorker implements stroke.StrokeResolver {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final int kind;
    /**
     * The controller a worker of the map's UI components carries (CompassClickListener reads the compass
     * controller from the map's compass worker). Which value it is, and who sets it, is not given by the
     * tree: null until something sets it (nothing in the tree makes a compass worker).
     */
    public Object controller;

    public TypedWorker(Object primary, Object secondary) {
        this(primary, secondary, null, null, 0);
    }

    public TypedWorker(Object primary, Object secondary, Object tertiary, Object quaternary) {
        this(primary, secondary, tertiary, quaternary, 0);
    }

    public TypedWorker(Object primary, Object secondary, Object tertiary, Object quaternary, int kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.kind = kind;
    }

    /** Whether the worker was stopped (the route decorations' worker, DecorationController.stop). */
    public boolean stopped;

    public void stop() {
        stopped = true;
    }

    /**
     * As the route overlay's card renderer (a screen rect and the route's legs), the stroke scorer its callouts' matchers
     * take (RenderConfig's stroke slot): how the cards weigh a placement is not given, so they add nothing to its score.
     */
    @Override
    public float compute2(app.values2.LongId id, nav.events.EventContext context,
            com.google.android.libraries.navigation.internal.pk.n0_2 point, app.messages4.Anchor anchor) {
        return 0.0f;
    }
}
