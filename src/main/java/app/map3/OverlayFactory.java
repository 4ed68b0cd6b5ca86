/*
 * Interface that creates sources and layers, both as ViewStateCallback, and ground overlays from
 * options.
 */
package app.map3;

public interface OverlayFactory {
    ViewStateCallback createSource(MapSessionData mapSessionData);

    ViewStateCallback createLayer(Version version);

    GroundOverlayHandle createGroundOverlay(OverlayOptions overlayOptions);
}
