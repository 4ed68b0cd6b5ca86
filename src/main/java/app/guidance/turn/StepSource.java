package app.guidance.turn;

import guidance.LabelledPosition;

import status.RouteStatus;

/**
 * One source of the trip's labelled route positions, read by the turn-instruction controller
 * (app.guidance4.GuidanceInstructionController): each gives the labelled position of its path.
 */
public interface StepSource {
    LabelledPosition getLabelledPosition();

    /** Moves the source on to the latest route status of its trip. */
    void update(RouteStatus status);
}
