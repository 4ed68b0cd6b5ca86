package map.render;

/**
 * CameraController subtype that adds no members of its own.
 */
public interface ViewportLayer extends CameraController {
}
