/*
 * Returns one client-parameter value from a ClientParametersBlockingReference, with the branch
 * chosen by a case id fixed at construction. Cases 0, 5 and 6 call direct getters. The other
 * returning cases read a FeatureRegistry for one component type and cast its payload to the
 * expected message only when the mode equals a set number; otherwise they return that message's
 * default instance.
 */
package capability.intents;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.config7.LocationOptions;
import app.config7.PromotedPlaces;
import app.config7.RetentionPolicy;
import app.config7.ScaleMessage;
import app.config7.TimeoutConfig;
import app.proto3.CacheOptions;
import app.proto3.ConfigOptions;
import app.proto3.ExploreOptions;
import app.util7.Provider;
import config.suppliers.ClientParametersBlockingReference;


public final class ProtoValueSupplier implements Provider {
    /**
     * Selects the branch in get(); any id outside 0 to 16, such as -1 or 17, falls through to the
     * ASKMAPS default.
     */
    public final int caseId;
    public final ClientParametersBlockingReference source;

    public ProtoValueSupplier(ClientParametersBlockingReference source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0:
                // CapabilityRegistry uses this case to read the partner apps as its capability
                // config.
                return source.getPartnerApps();
            // Cases 1, 4, 9, 10, 12, 13 and 16 read typed getters the tree does not give; their lines wait in
            // ProtoValueSupplierKinds. The default is the ASKMAPS case, so they throw here.
            case 1:
            case 4:
            case 9:
            case 10:
            case 12:
            case 13:
            case 16:
                throw new AssertionError(this.caseId);
            case 2:
                // The payload is cast only when the mode is 30; for example, a registry here with
                // mode 64 returns RetentionPolicy.defaultInstance.
                FeatureRegistry tileExpiration = this.source.getField(
                        ComponentType.TILE_TYPE_EXPIRATION);
                return tileExpiration.mode == 30
                        ? (RetentionPolicy) tileExpiration.payload
                        : RetentionPolicy.defaultInstance;
            case 3:
                FeatureRegistry traffic = this.source.getField(ComponentType.TRAFFIC);
                // Each branch checks its own mode number, so a mode that matches another branch,
                // such as 30, still yields the default here.
                return traffic.mode == 64
                        ? (TimeoutConfig) traffic.payload
                        : TimeoutConfig.defaultInstance;
            case 5:
                return source.getLocation();
            case 6:
                return source.getLogging();
            case 7:
                FeatureRegistry immersiveViewXr = this.source.getField(
                        ComponentType.IMMERSIVE_VIEW_XR);
                // A mode of 274 casts the payload to CacheOptions; any other mode gives
                // CacheOptions.DEFAULT_INSTANCE.
                return immersiveViewXr.mode == 274
                        ? (CacheOptions) immersiveViewXr.payload
                        : CacheOptions.DEFAULT_INSTANCE;
            case 8:
                FeatureRegistry exploreMap = this.source.getField(ComponentType.EXPLORE_MAP);
                // Only mode 154 returns the ExploreOptions payload; any other mode gives its
                // default instance.
                return exploreMap.mode == 154
                        ? (ExploreOptions) exploreMap.payload
                        : ExploreOptions.defaultInstance;
            case 11:
                FeatureRegistry mapContentAnnotations = this.source.getField(
                        ComponentType.MAP_CONTENT_ANNOTATIONS);
                // The MAP_CONTENT_ANNOTATIONS payload is returned as LocationOptions only when the
                // mode is 118.
                return mapContentAnnotations.mode == 118
                        ? (LocationOptions) mapContentAnnotations.payload
                        : LocationOptions.defaultInstance;
            case 14:
                FeatureRegistry promotedPlaces = this.source.getField(
                        ComponentType.PROMOTED_PLACES);
                // Mode 85 returns the PromotedPlaces payload; any other mode gives
                // PromotedPlaces.defaultInstance.
                return promotedPlaces.mode == 85
                        ? (PromotedPlaces) promotedPlaces.payload
                        : PromotedPlaces.defaultInstance;
            case 15:
                FeatureRegistry satellite = this.source.getField(
                        ComponentType.SATELLITE);
                // Mode 62 returns the SATELLITE payload as a ScaleMessage; otherwise
                // ScaleMessage.DEFAULT_INSTANCE.
                return satellite.mode == 62
                        ? (ScaleMessage) satellite.payload
                        : ScaleMessage.DEFAULT_INSTANCE;
            default:
                // Returns the ConfigOptions payload only for mode 268, otherwise
                // ConfigOptions.DEFAULT_INSTANCE.
                FeatureRegistry askmaps = this.source.getField(ComponentType.ASKMAPS);
                return askmaps.mode == 268
                        ? (ConfigOptions) askmaps.payload
                        : ConfigOptions.DEFAULT_INSTANCE;
        }
    }
}
