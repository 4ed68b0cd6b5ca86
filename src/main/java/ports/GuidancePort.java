package ports;

import portapi.Kind;
import portapi.Port;

import pullguidance.PullGuidance;

/**
 * The port the turn header's view model announces pull guidance through
 * (app.header.HeaderViewModelImpl.inspectStep: announce(guidance or null, Kind.PULL_GUIDANCE, null)).
 * The tree gives no implementation.
 */
public interface GuidancePort extends Port {
    void announce(PullGuidance guidance, Kind kind, Object extra);
}
