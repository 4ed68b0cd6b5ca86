package maps;

/** The map the decorations are drawn on (DecorationController.mapSource): its camera controller and settings. */
public final class MapSource {
    public final Object camera;
    /** Whether entity-detail requests only remove (the request queue's removeOnly). */
    public final boolean removeOnly;

    public MapSource(Object camera, boolean removeOnly) {
        this.camera = camera;
        this.removeOnly = removeOnly;
    }

    public final maps.camera.MapController camera() {
        return (maps.camera.MapController) camera;
    }

    public final boolean settings() {
        return removeOnly;
    }
}
