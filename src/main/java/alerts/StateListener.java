package alerts;

/** A listener of the route decorations' state (DecorationController is one). */
public interface StateListener {
}
