package app.camera;

/** Type only: the position a map is set to (maps.camera.MapController.setPosition); no file calls a member of it. */
public interface Dispatcher {
}
