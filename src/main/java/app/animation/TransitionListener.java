package app.animation;

/** Reports the state of the camera animations a slot manager runs. */
public interface TransitionListener {
    // Whether a live (open-ended) animation holds a slot.
    boolean hasLoadingTiles();

    // Whether any slotted animation is still running.
    boolean hasVisibleTiles();
}
