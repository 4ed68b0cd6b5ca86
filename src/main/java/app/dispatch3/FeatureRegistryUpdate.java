package app.dispatch3;

import app.clearcut.BooleanGauge;
import config.ClientConfig;
import app.config7.ClientOptions;
import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.fenvorio.UpdateAttempt;
import app.fenvorio.RouteRefresher;
import app.logging.LoggingMetrics;
import app.proto3.SimpleMessageA;
import app.stats.StatsSink;
import java.util.function.Consumer;

/**
 * Applies a feature registry update for a RouteRefresher: kind 12 of the merged ActionConsumer (its
 * one creator, app.fenvorio.RouteRefresher), moved here under the kind-switched rule.
 */
public final class FeatureRegistryUpdate implements Consumer {
    public final Object target;

    /**
     * Builds the kind-12 consumer for feature registry updates, with routeRefresher as target.
     */
    public FeatureRegistryUpdate(final RouteRefresher routeRefresher, final UpdateAttempt refreshHook) {
        this.target = routeRefresher;
    }

    @Override
    public final void accept(final Object o) {
                // Kind 12 handles a feature registry update for the RouteRefresher in target. An
                // unrecognised type number becomes UNKNOWN_TYPE, so it matches neither branch
                // below.
                final FeatureRegistry featureRegistry = (FeatureRegistry)o;
                final ComponentType parsedType = ComponentType.fromNumber(featureRegistry.tag);
                ComponentType componentType;
                if (parsedType == null) {
                    componentType = ComponentType.UNKNOWN_TYPE;
                }
                else {
                    componentType = parsedType;
                }
                final RouteRefresher routeRefresher = (RouteRefresher)this.target;
                if (componentType == ComponentType.LOGGING) {
                    final BooleanGauge booleanGauge = (BooleanGauge)((StatsSink)routeRefresher.componentProvider.get()).metric(LoggingMetrics.LOGGING_ENABLED);
                    // Logging counts as enabled when sessionId has bit 0x10000 or bit 0x20000 set.
                    // Any payload case other than 18 reads the ClientOptions default instance
                    // instead. For example, sessionId 0x20000 sets the gauge to true, while 0x8000
                    // sets it to false.
                    final int payloadCase = featureRegistry.mode;
                    final int sessionId = ((ClientOptions)((payloadCase == 18) ? featureRegistry.payload : ClientOptions.defaultInstance)).sessionId;
                    final int payloadCase2 = featureRegistry.mode;
                    int sessionId2;
                    if (payloadCase2 == 18) {
                        sessionId2 = ((ClientOptions)featureRegistry.payload).sessionId;
                    }
                    else {
                        sessionId2 = ClientOptions.defaultInstance.sessionId;
                    }
                    booleanGauge.setFlag((sessionId & 0x10000) != 0x0 || (sessionId2 & 0x20000) != 0x0);
                }
                final ComponentType parsedType2 = ComponentType.fromNumber(featureRegistry.tag);
                ComponentType componentType2;
                if (parsedType2 == null) {
                    componentType2 = ComponentType.UNKNOWN_TYPE;
                }
                else {
                    componentType2 = parsedType2;
                }
                final ClientConfig secondaryStore = routeRefresher.secondaryStore;
                if (componentType2 == ComponentType.PHENOTYPE_MIGRATION && secondaryStore != null) {
                    if (secondaryStore.get() != null) {
                        throw new ClassCastException();
                    }
                    SimpleMessageA migration;
                    if (featureRegistry.mode == 249) {
                        migration = (SimpleMessageA)featureRegistry.payload;
                    }
                    else {
                        migration = SimpleMessageA.DEFAULT_INSTANCE;
                    }
                    throw null;
                }
    }
}
