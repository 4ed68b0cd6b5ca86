package app.delegate2;

import navstate.NavStep;

/**
 * Single-method filter over NavStep; accept decides whether a step passes.
 */
public interface StepFilter {
    public boolean accept(NavStep step);
}
