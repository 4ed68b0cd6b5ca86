package app.geo.steps;

import listening.Listener;

/**
 * Declares no members of its own, so it adds nothing beyond what Listener defines.
 */
public final class NoOpListener implements Listener {
}
