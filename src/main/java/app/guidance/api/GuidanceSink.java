package app.guidance.api;

import app.navstate.HeaderMessage;

import guidance.GuidanceStatus;

/**
 * Receives the navigation-state updates of guided navigation and answers the guidance status the
 * turn header shows (implemented by app.guidance4.GuidanceInstructionController).
 */
public interface GuidanceSink {
    void updateGuidedNav(HeaderMessage header);

    GuidanceStatus buildState();
}
