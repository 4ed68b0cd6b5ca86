package navigation;

/**
 * A running session that its owner can stop: navigation.setup.StopListener stops it when released.
 * IncidentVotePresenter hands its vote prompt view (request.PromptView) to a StopListener, so that
 * view is one.
 */
public interface SessionHandle {
    void stop();
}
