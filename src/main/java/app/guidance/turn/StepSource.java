package app.guidance.turn;

import guidance.LabelledPosition;

/**
 * One source of the trip's labelled route positions, read by the turn-instruction controller
 * (app.guidance4.GuidanceInstructionController): each gives the labelled position of its path.
 */
public interface StepSource {
    LabelledPosition getLabelledPosition();
}
