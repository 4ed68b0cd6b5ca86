package overlay;

/**
 * What holds the navigation map's overlay views (app.camera4.MapOverlayManager). No member of it
 * is called in the tree.
 */
public interface OverlayHost {
}
