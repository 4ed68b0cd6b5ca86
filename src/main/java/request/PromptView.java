package request;

import navigation.SessionHandle;

import repository.RouteRepository;

/**
 * The view a prompt presenter is shown in (IncidentVotePresenter's promptView): its logging parameters, and stopping
 * it, which its vote request's listener does when released.
 */
public abstract class PromptView implements SessionHandle {
    public RouteRepository visualElement;
}
