/*
 * Declares Listener conformance with an empty body, adding no members.
 */
package app.geo.steps;

import listener.Listener;

public final class NoOpListener implements Listener {
}
