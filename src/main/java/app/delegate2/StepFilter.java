package app.delegate2;

import app.steps.Step2;

/**
 * Single-method filter over route steps; accept decides whether a step passes.
 */
public interface StepFilter {
    public boolean accept(Step2 step);
}
