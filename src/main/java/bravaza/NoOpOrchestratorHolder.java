/*
 * Holds the one shared no-op orchestrator instance.
 */
package bravaza;

public interface NoOpOrchestratorHolder {
    public static final NoOpBravaZa INSTANCE = new NoOpBravaZa();
}
