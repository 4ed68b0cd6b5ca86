package app.map3;

/** Options of a ground overlay, handed to OverlayFactory.createGroundOverlay. */
public interface OverlayOptions {
}
