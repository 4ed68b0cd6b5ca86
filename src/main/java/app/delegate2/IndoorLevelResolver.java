package app.delegate2;

import caching.LevelCache;
import com.google.android.libraries.navigation.internal.pk.a0_2;
import indoor.IndoorLevel;
import indoor.IndoorMapController;
import indoormodel.IndoorBuilding;
import platform.BuildingRequest;
import requirements.Requirements;

/**
 * Resolves the level a building's floor picker shows from the indoor map controller's level
 * cache (ObjectDelegate's indoor kind, split off).
 */
public final class IndoorLevelResolver {
    public final Object delegate;

    public final int resolveIndex(BuildingRequest request) {
        a0_2 featureId = ((IndoorBuilding) request.building).featureId;
        IndoorMapController controller = (IndoorMapController) this.delegate;
        int index = -1;
        synchronized (controller) {
            // The cache is read under the controller lock.
            IndoorLevel level = (IndoorLevel) ((LevelCache) controller.state.levels).lookup(featureId);
            if (level != null) {
                index = level.index;
            }
        }
        // A missing level, or one cached with index -1, falls back to the building's default level.
        return index == -1 ? ((IndoorBuilding) request.building).defaultLevel : index;
    }

    public IndoorLevelResolver(IndoorMapController controller) {
        Requirements.requireNotNull("phoenixIndoorMapController", controller);
        this.delegate = controller;
    }
}
