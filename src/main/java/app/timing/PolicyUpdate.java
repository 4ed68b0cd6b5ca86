package app.timing;

import navigation.route.DurationCalculator;

/** Tells the frame clock's listeners of the route an incident label's policy follows (StyledLengthLabelPresenter). */
public final class PolicyUpdate {
    public final DurationCalculator policy;

    public PolicyUpdate(DurationCalculator policy) {
        this.policy = policy;
    }
}
