package app.map3;

/** A ground overlay that OverlayFactory.createGroundOverlay placed on the map. */
public interface GroundOverlayHandle {
}
