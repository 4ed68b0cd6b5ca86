package app.navigation.events;

import app.guidance.GuidanceListener;
import app.guidance.NavigationState;

/**
 * The location pipeline's follower of the navigation state (LocationPipelineTask's
 * `navEventHandler`): added to the state holder on resume and bound to its current state, removed on
 * pause. Its first-commit name, NavigationEventHandler, is another class of this package (the
 * incident prompts' event handler); this one is named apart under the collision rule.
 */
public final class PipelineStateListener implements GuidanceListener {
    /** The navigation state it was last bound to; null before the first resume. */
    public volatile NavigationState state;

    public void bindState(NavigationState state) {
        this.state = state;
    }
}
