package animation;

/** The map's tile transition state, as {@link app.animation.TransitionListener} gives it. */
public interface TransitionListener extends app.animation.TransitionListener {
}
