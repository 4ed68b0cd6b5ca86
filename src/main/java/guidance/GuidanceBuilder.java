package guidance;

import headers.Header;

import pullguidance.PullGuidance;

import steps.StepEvent;

/**
 * Builds the pull guidance of a step's guidance event (app.header.HeaderViewModelImpl.inspectStep takes
 * one from its pull-guidance supplier and calls build(event, route context, step distance, progress, 0)).
 * The tree gives no implementation; HEADER is read by the same caller into an unused local, and the
 * tree gives no value for it.
 */
public interface GuidanceBuilder {
    Header HEADER = null;

    PullGuidance build(StepEvent event, Object routeContext, int distance, int progress, int flags);
}
