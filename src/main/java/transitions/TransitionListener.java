package transitions;

/**
 * Gate asked before a transition starts and before it finishes.
 */
public interface TransitionListener {
    boolean canStart();

    boolean canFinish();
}
