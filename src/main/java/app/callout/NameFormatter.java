/*
 * Builds a display string from an overlay config and a route config.
 */
package app.callout;

public interface NameFormatter {
    String format(OverlayConfig overlayConfig, RouteConfig routeConfig);
}
