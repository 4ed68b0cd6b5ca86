package app.camera4;

/**
 * The HUD session holder's target (app.sqlite.ActionHandler.target): it carries the camera state.
 */
public final class Defaults {
    public CameraState camera;

    public Defaults(CameraState camera) {
        this.camera = camera;
    }
}
