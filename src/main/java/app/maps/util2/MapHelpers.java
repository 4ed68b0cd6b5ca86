package app.maps.util2;

/**
 * A text view's auto-size configuration value of the kind app.binding3.PropertyBinder's
 * AUTO_SIZE_CONFIG does not apply (it throws ClassCastException for it, as for NavigationHelpers
 * values). The tree reads no member of it and makes none.
 */
public abstract class MapHelpers {
}
