package app.map3;

/**
 * The map's data source: what a map view's state (MapViewState) holds as its view's data. Type
 * only for now: its listed user only holds it. The members that its other users read (experiments,
 * the style manager and requestUpdate for MapManager, getFactTypes/extraFacts for
 * MapFactsTracker, LOG_TAGS/describeGroup for MapsStateSerializer) come with those users.
 */
public class MapDataSource {
}
