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
     * An interactive prompt asks the driver to vote on the incident; the incident vote is not joined to the prompts
     * (its presenter is out of the build), so no feedback is asked and incident prompts are shown as passive ones.
     */
    @Override
    public boolean canRequestFeedback(app.incident.Incident info) {
        return false;
    }
}
