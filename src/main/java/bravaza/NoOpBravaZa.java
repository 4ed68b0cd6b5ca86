/*
 * Lifecycle callback with no behaviour, returned when the orchestrator is disabled.
 */
package bravaza;

import app.lifecycle.LifecycleCallback2;

public final class NoOpBravaZa implements LifecycleCallback2 {
}
