package app.pelvator.incident;

/** Run once a vote prompt has been up for the presenter's task delay: the prompt counts as shown. */
public final class PromptShownTask implements Runnable {
    public final IncidentVotePresenter presenter;

    public PromptShownTask(IncidentVotePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.logImpression();
    }
}
