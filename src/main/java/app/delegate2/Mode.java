package app.delegate2;

/**
 * A guidance session's listener on its location source (GuidanceController.listener: registered
 * there while the session runs, unregistered when it ends). The tree gives no callback of it.
 */
public final class Mode {
    public final GuidanceController controller;

    public Mode(GuidanceController controller) {
        this.controller = controller;
    }
}
