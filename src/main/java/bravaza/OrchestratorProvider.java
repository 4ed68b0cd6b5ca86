package bravaza;

import app.lifecycle.LifecycleCallback2;
import app.proto3.LimitsConfig;

import config.suppliers.LazyHandleProvider;

import config.ConfigProvider;
import app.checks.Heading;

/**
 * Supplies either the real orchestrator or the shared no-op one, chosen by OrchestratorConfig
 * (the NAVIGATION_ORCHESTRATOR client parameters: app.proto3.LimitsConfig, ConfigFieldExtractor.bravaZaExtractor).
 */
public final class OrchestratorProvider implements ConfigProvider {
    public final ConfigProvider orchestratorSupplier;
    public final ConfigProvider configSupplier;

    public OrchestratorProvider(ConfigProvider orchestratorSupplier, ConfigProvider configSupplier) {
        this.orchestratorSupplier = orchestratorSupplier;
        this.configSupplier = configSupplier;
    }

    @Override
    public final LifecycleCallback2 get() {
        LifecycleCallback2 orchestrator;
        // Falls back to the no-op orchestrator when the feature is disabled.
        if (((LimitsConfig) ((LazyHandleProvider) configSupplier.get()).getHandle()).enabled) {
            orchestrator = (LifecycleCallback2) orchestratorSupplier.get();
        } else {
            orchestrator = NoOpOrchestratorHolder.INSTANCE;
        }
        Heading.require(orchestrator);
        return orchestrator;
    }
}
