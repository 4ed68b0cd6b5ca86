package maps.camera;

/**
 * What a camera setup's provider (app.camera3.ServiceProvider kind 0) gets from its resources
 * supplier. Type only: its one user casts the supplied value and reads nothing of it.
 */
public interface CameraPipeline {
}
