package app.maps.util2;

/**
 * The order in which the camera's animation slot managers (app.camera.TileSlotManager,
 * app.navigation6.SlotRegistry) visit the camera properties 1..7: the member of NavigationHelpers
 * they call, moved here as the same lines by the kind-switched rule.
 */
public final class CameraPropertyOrder {
    public static int[] weekdayValues() {
        return new int[]{1, 2, 3, 4, 5, 6, 7};
    }
}
