package app.text;

/**
 * A component's event source as the map's component factory passes it on (app.map3.MapComponentFactory,
 * MapsComponentFactory, app.navigation9.NavigationControllers): no file calls a member on it or
 * creates one.
 */
public interface CharSequenceSource {
}
