package app.map3;

import app.proto3.MapFactsType;

import collect.CollectionUtils2;
import collect.SingletonSet;

import java.util.HashMap;

/**
 * The map's data source: what a map view's state (MapViewState) holds as its view's data. The
 * members that its other users read (experiments, the style manager and requestUpdate for
 * MapManager, LOG_TAGS/describeGroup for MapsStateSerializer) come with those users.
 *
 * <p>Facts: MapFactsTracker reads a region's fact types and the extra facts stored for it (region id
 * to a collection of MapFactsType). Where a region's facts come from is not given by the tree (nothing
 * stores them yet); a region with no fact types stored reports them as unknown, as MapFactsTracker
 * starts out.
 */
public class MapDataSource {
    /** The fact types per region id (CollectionUtils2 of MapFactsType). */
    public final HashMap factTypes = new HashMap();

    /** The extra facts per region id (a collection of MapFactsType). */
    public final HashMap extraFacts = new HashMap();

    /** The style manager this source hosts (app.map3.MapManager registers itself here). */
    public MapManager manager;

    /** The client parameters the host's segments come from (the start's; null while there are none). */
    public config.suppliers.ClientParametersBlockingReference parameters;

    /** What a style update refreshes (MapManager registers itself with each listener it takes). */
    public final java.util.Set<Refreshable> refreshables = new java.util.concurrent.CopyOnWriteArraySet<>();

    /** The style the map last asked for (MapManager.setStyle). */
    public volatile String requestedStyle;

    /** The client-parameter segments the map's style manager reads its settings from; null while there are none. */
    public app.config7.RouteSegments getRouteSegments() {
        return parameters == null ? null : parameters.getOrBuildSnapshot().toSegments();
    }

    /** A style update: the style is kept and everything registered refreshes. */
    public void requestUpdate(String style) {
        this.requestedStyle = style;
        for (Refreshable refreshable : refreshables) {
            refreshable.refresh();
        }
    }

    public void addRefreshable(Refreshable refreshable) {
        refreshables.add(refreshable);
    }

    public CollectionUtils2 getFactTypes(String regionId) {
        CollectionUtils2 facts = (CollectionUtils2) this.factTypes.get(regionId);
        return facts != null ? facts : new SingletonSet(MapFactsType.UNKNOWN_MAP_FACTS_TYPE);
    }
}
