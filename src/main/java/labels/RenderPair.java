package labels;

import app.camera.MapCamera;

/**
 * The labeler's running worker (LabelController.renderTask): the camera copy it labels through,
 * its pipeline, its worker slot and the renderer's frame callback that feeds it the camera.
 */
public final class RenderPair {
    public final MapCamera camera;
    public final FlagWrapper pipeline;
    public final TaskSlot slot;
    public final CallbackTask callback;

    public RenderPair(MapCamera camera, FlagWrapper pipeline, TaskSlot slot, CallbackTask callback) {
        this.camera = camera;
        this.pipeline = pipeline;
        this.slot = slot;
        this.callback = callback;
    }
}
