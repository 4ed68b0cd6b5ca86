package app.navigation3;

import dm.MapLayer;

import java.util.function.Function;

import maps.telemetry.MapLayerConverter;

/**
 * The traffic report request's layer mapping (dn.TrafficManager.requestReport): each of the map's
 * active layers is named in the request by its reported layer type (MapLayerConverter).
 */
public final class LayerMappers {
    public static final Function TO_PROTO = layer -> MapLayerConverter.toLayerType((MapLayer) layer);

    private LayerMappers() {
    }
}
