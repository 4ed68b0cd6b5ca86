package bravaza;

import app.lifecycle.LifecycleCallback2;
import app.proto3.OrchestratorConfig;

import config.suppliers.LazyHandleProvider;

import inject.ComponentFactory;
import inject.InstanceSupplier;
import inject.checks.Checks;

/**
 * Supplies either the real orchestrator or the shared no-op one, chosen by OrchestratorConfig.
 */
public final class OrchestratorProvider implements ComponentFactory {
    public final InstanceSupplier orchestratorSupplier;
    public final InstanceSupplier configSupplier;

    public OrchestratorProvider(InstanceSupplier orchestratorSupplier, InstanceSupplier configSupplier) {
        this.orchestratorSupplier = orchestratorSupplier;
        this.configSupplier = configSupplier;
    }

    @Override
    public final LifecycleCallback2 get() {
        LifecycleCallback2 orchestrator;
        // Falls back to the no-op orchestrator when the feature is disabled.
        if (((OrchestratorConfig) ((LazyHandleProvider) configSupplier.get()).getHandle()).orchestratorEnabled) {
            orchestrator = (LifecycleCallback2) orchestratorSupplier.get();
        } else {
            orchestrator = NoOpOrchestratorHolder.INSTANCE;
        }
        Checks.requireProvided(orchestrator);
        return orchestrator;
    }
}
