package navigation;

/**
 * The host that presents the navigation UI's prompts (app.camera4.MapOverlayManager keeps it). No
 * member of it is called in the tree.
 */
public interface PresenterHost {
}
