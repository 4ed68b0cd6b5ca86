package navstate;

/**
 * Base of the navigation-event (back gesture) dispatch states, such as app.navigation4.IdleState;
 * each state passes its code to this constructor.
 */
public abstract class Distance2 {
    public final int code;

    protected Distance2(int code) {
        this.code = code;
    }
}
