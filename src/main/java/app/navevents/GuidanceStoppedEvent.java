package app.navevents;

import app.feature.Feature;

/**
 * Posted on the bus by the navigator (app.guidance2.Mode.stopGuidance) when its guidance ends other than by the
 * navigation mode controller ending its own session; the mode controller (NavigationModeController.register)
 * then goes on in free navigation from a guided session.
 */
public final class GuidanceStoppedEvent implements Feature {
}
