package display;

/**
 * The HUD's display options (app.ui.navhud.NavHudController.options): whether a tablet shows its
 * panels stacked over the map rather than beside it (app.camera4.MapOverlayManager.isSideLayout).
 */
public final class DisplayOptions {
    public boolean stackedLayout;

    public DisplayOptions(boolean stackedLayout) {
        this.stackedLayout = stackedLayout;
    }
}
