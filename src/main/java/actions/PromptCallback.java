package actions;

import functions.TaskDispatcher;

import request.PromptView;

/**
 * A prompt view's action as a function (IncidentVotePresenter's vote request, kind 20): invoked, it stops the view.
 */
public final class PromptCallback implements TaskDispatcher {
    public final int kind;
    public final PromptView view;

    public PromptCallback(int kind, PromptView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke(Object argument) {
        view.stop();
        return null;
    }
}
