package bounds;

import app.notices.GuidanceStateSource;

/**
 * The range that animation/ComponentProvider (mode 1) makes from a ChildMessage's targetSdk and maxSdk and hands
 * IncidentPromptScheduler as its guidance state source (the scheduler only stores it).
 */
public final class Range implements GuidanceStateSource {
    public final int lower;
    public final int upper;

    public Range(int lower, int upper) {
        this.lower = lower;
        this.upper = upper;
    }

    /**
     * An interactive prompt asks the driver to vote on the incident (IncidentVotePresenter): a reported incident, one
     * with a source (its attribution's origin, which the vote prompt names), can be voted on; others are passive.
     */
    @Override
    public boolean canRequestFeedback(app.incident.Incident info) {
        return info.source != null && !info.source.isEmpty();
    }
}
