package app.viewer;

/** The map viewer the navigation map is handed; its alternate-routes flags (alternates.AlternateRoutesFlags) are one. */
public interface MapViewer {
}
