package app.modes;

/**
 * The mode-state side of the shared services: app.nav.services.NavServices extends it and
 * map.render.LayerMessage holds one in its color field. No file of the tree calls a member on it,
 * so it declares none.
 */
public interface ModeState {
}
