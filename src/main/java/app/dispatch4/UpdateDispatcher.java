/*
 * Builds per-tile-type tables from a settings provider and answers whether a feature is enabled or
 * disabled for a tile type. The constructor fills the fields as follows: owner gets the
 * startup-mode map, helper gets the place filter, pending gets the enable suppliers, postponed
 * gets the disable suppliers, extra gets the default-on type set, and mode gets the basemap
 * status. isFeatureEnabled asks the filter first, then reads the tile type's endpoint from
 * pending, or FeatureDefaults.FALSE_THREE when the type has none. isFeatureDisabled does the same
 * lookup in postponed with FeatureDefaults.FALSE_TWO.
 */
package app.dispatch4;

import collect.ActivityMap;
import collect.CollectionUtils;
import collect.CollectionUtils2;
import collect.ProviderFactory;
import app.map2.PlaceFilter;
import app.util7.Provider;
import java.util.Collections;
import java.util.HashSet;
import app.messages5.TileType;
import app.mapdata.MapSettings;
import app.render.ArMode;
import app.core3.Endpoint;
import features.FeatureDefaults;
import providers.IndexedSupplier;

/**
 * Fields are untyped and each constructor fills them with different types. Every method casts them
 * to what one constructor stores, so it may only be called on an instance from that constructor,
 * or the cast throws ClassCastException. Only the feature role is here; the others wait in UpdateDispatcherKinds.
 */
public final class UpdateDispatcher {
    public static final int DEFAULT_MODE = 0;
    public final Object owner;
    public final Object helper;
    public Object pending;
    public Object postponed;
    public Object extra;
    public int mode;


    public boolean isFeatureEnabled(TileType tileType) {
        // The filter runs first, so a rejected tile type returns false without any supplier
        // lookup.
        if (!((PlaceFilter) helper).accepts(tileType)) {
            return false;
        }
        ProviderFactory suppliers = (ProviderFactory) pending;
        Object fallback = FeatureDefaults.FALSE_THREE;
        // Tile types not among the thirteen put into pending by the constructor get null here and
        // use the fallback endpoint.
        Object supplier = suppliers.get(tileType);
        // The value is cast to Boolean and unboxed, so an endpoint returning null or a non-Boolean
        // throws at this point.
        return (Boolean) ((Endpoint) (supplier != null ? supplier : fallback)).getValue();
    }

    public boolean isFeatureDisabled(TileType tileType) {
        Object fallback = FeatureDefaults.FALSE_TWO;
        // Unlike isFeatureEnabled, no filter check runs here. postponed holds only local
        // recommendations (supplier index 7) and basemap personalization (FALSE_ONE), so every
        // other type falls back to FALSE_TWO.
        Object supplier = ((ProviderFactory) postponed).get(tileType);
        return (Boolean) ((Endpoint) (supplier != null ? supplier : fallback)).getValue();
    }

    public UpdateDispatcher(PlaceFilter placeFilter, Provider provider) {
        // Maps each tile type to its activation mode, and is frozen into the owner field by
        // build(true).
        ActivityMap activityMap = new ActivityMap(4);
        // Holds the six tile types that form the default-on set before any settings-based removal.
        TileType[] tileTypeArr = new TileType[6];
        TileType gmm_basemap_personalization = TileType.GMM_BASEMAP_PERSONALIZATION;
        ArMode enableAtStartup = ArMode.ENABLE_AT_STARTUP;
        activityMap.put(gmm_basemap_personalization, enableAtStartup);
        TileType gmm_local_recommendations = TileType.GMM_LOCAL_RECOMMENDATIONS;
        activityMap.put(gmm_local_recommendations, enableAtStartup);
        TileType destinations = TileType.DESTINATIONS;
        ArMode enableWhenIntented = ArMode.ENABLE_WHEN_INTENTED;
        activityMap.put(destinations, enableWhenIntented);
        TileType evcs = TileType.EVCS;
        activityMap.put(evcs, enableWhenIntented);
        TileType gmm_busyness = TileType.GMM_BUSYNESS;
        activityMap.put(gmm_busyness, enableAtStartup);
        TileType gmm_area_busyness = TileType.GMM_AREA_BUSYNESS;
        activityMap.put(gmm_area_busyness, enableAtStartup);
        TileType gmm_basemap_photos = TileType.GMM_BASEMAP_PHOTOS;
        activityMap.put(gmm_basemap_photos, enableAtStartup);
        TileType additive_static_labels = TileType.ADDITIVE_STATIC_LABELS;
        activityMap.put(additive_static_labels, enableAtStartup);
        // Crisis overlay is the only tile type given ENABLE_AFTER_STARTUP.
        ArMode enableAfterStartup = ArMode.ENABLE_AFTER_STARTUP;
        TileType gmm_crisis_overlay = TileType.GMM_CRISIS_OVERLAY;
        activityMap.put(gmm_crisis_overlay, enableAfterStartup);
        TileType maps_wayfinding = TileType.MAPS_WAYFINDING;
        activityMap.put(maps_wayfinding, enableWhenIntented);
        TileType contextual_map_no_trace = TileType.CONTEXTUAL_MAP_NO_TRACE;
        activityMap.put(contextual_map_no_trace, enableWhenIntented);
        TileType maps_directions = TileType.MAPS_DIRECTIONS;
        activityMap.put(maps_directions, enableWhenIntented);
        TileType map_actions = TileType.MAP_ACTIONS;
        activityMap.put(map_actions, enableWhenIntented);
        ProviderFactory startupModes = activityMap.build(true);
        MapSettings mapSettings = (MapSettings) provider.get();
        tileTypeArr[0] = gmm_local_recommendations;
        tileTypeArr[1] = gmm_basemap_personalization;
        tileTypeArr[2] = gmm_area_busyness;
        tileTypeArr[3] = gmm_basemap_photos;
        tileTypeArr[4] = additive_static_labels;
        tileTypeArr[5] = gmm_busyness;
        HashSet newHashSetWithCapacity = CollectionUtils.newHashSetWithCapacity(6);
        Collections.addAll(newHashSetWithCapacity, tileTypeArr);
        // With localRecommendationsDisabled set, the default set shrinks from six types to five.
        if (mapSettings.localRecommendationsDisabled) {
            newHashSetWithCapacity.remove(gmm_local_recommendations);
        }
        // The copy is taken after the removal, so extra never changes if the settings change
        // later.
        CollectionUtils2 defaultTypes = CollectionUtils2.copyOf(newHashSetWithCapacity);
        this.helper = placeFilter;
        ActivityMap activityMap2 = new ActivityMap(4);
        // Every supplier wraps the same provider with an index. Across pending and postponed, each
        // index from 4 to 17 is used exactly once, with 7 going to postponed.
        activityMap2.put(gmm_basemap_personalization, new IndexedSupplier(provider, 17));
        activityMap2.put(gmm_local_recommendations, new IndexedSupplier(provider, 4));
        activityMap2.put(destinations, new IndexedSupplier(provider, 8));
        activityMap2.put(evcs, new IndexedSupplier(provider, 9));
        activityMap2.put(gmm_busyness, new IndexedSupplier(provider, 10));
        activityMap2.put(gmm_area_busyness, new IndexedSupplier(provider, 11));
        activityMap2.put(gmm_basemap_photos, new IndexedSupplier(provider, 12));
        activityMap2.put(gmm_crisis_overlay, new IndexedSupplier(provider, 13));
        activityMap2.put(maps_wayfinding, new IndexedSupplier(provider, 14));
        activityMap2.put(additive_static_labels, new IndexedSupplier(provider, 15));
        activityMap2.put(contextual_map_no_trace, new IndexedSupplier(provider, 16));
        activityMap2.put(maps_directions, new IndexedSupplier(provider, 5));
        activityMap2.put(map_actions, new IndexedSupplier(provider, 6));
        pending = activityMap2.build(true);
        postponed = ProviderFactory.of(gmm_local_recommendations, new IndexedSupplier(provider, 7), gmm_basemap_personalization, FeatureDefaults.FALSE_ONE);
        this.owner = startupModes;
        extra = defaultTypes;
        // This calls provider.get() a second time instead of reusing mapSettings, so mode reflects
        // whatever that call returns.
        mode = ((MapSettings) provider.get()).basemapStatus;
    }

}
