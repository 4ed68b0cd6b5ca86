package positioning;

/**
 * The manager of the map's initial camera position (maps.camera.CameraPositionManagerImpl implements
 * it). No caller in the tree calls it through this type, so it declares no members.
 */
public interface CameraPositionManager {
}
