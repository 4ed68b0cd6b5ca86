package map.render;

/**
 * Type only: the map's camera animator as MapController hands it out (MapPickerController's render environment);
 * no file calls a member of it through this type.
 */
public interface CameraAnimator {
}
