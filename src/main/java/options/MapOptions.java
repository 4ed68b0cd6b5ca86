package options;

/** Type only: a map's options (maps.camera.MapController.getOptions); no file calls a member of it. */
public interface MapOptions {
}
