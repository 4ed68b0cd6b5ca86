package app.overlays;

/** An overlay drawn on a map view; MapViewHost.getOverlays lists them. */
public interface Overlay {
}
