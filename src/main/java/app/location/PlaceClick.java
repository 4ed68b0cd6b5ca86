package app.location;

/** A tap on a place (point of interest) of the map. */
public final class PlaceClick {
    public final String placeId;
    public final String name;
    public final model.LatLng position;

    public PlaceClick(String placeId, String name, model.LatLng position) {
        this.placeId = placeId;
        this.name = name;
        this.position = position;
    }
}
