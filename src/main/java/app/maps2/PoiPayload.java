package app.maps2;

import bridge.LatLngData;

import java.util.Arrays;
import java.util.List;

/** A tapped point of interest sent to the Dart side (ViewEventApi.onPoiClick), written as the list of its fields. */
public final class PoiPayload {
    public final String placeId;
    public final String name;
    public final LatLngData latLng;

    public PoiPayload(String placeId, String name, LatLngData latLng) {
        this.placeId = placeId;
        this.name = name;
        this.latLng = latLng;
    }

    public List<Object> toList() {
        return Arrays.asList(placeId, name, latLng);
    }

    public static PoiPayload fromList(List<?> fields) {
        return new PoiPayload((String) fields.get(0), (String) fields.get(1), (LatLngData) fields.get(2));
    }
}
